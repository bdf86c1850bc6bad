/*
 * Carries the smiley id, language and country for one rating request.
 */
package com.telvinor.android.repositories.hygienerating

data class HygieneRatingRequestParameters(
        val restaurantSmileyId: String,
        val languageIso: String,
        val countryIso: String
)
