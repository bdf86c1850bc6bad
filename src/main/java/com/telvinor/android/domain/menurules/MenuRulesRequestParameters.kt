/*
 * Holds the country code and restaurant id that select which menu rules to request.
 */
package com.telvinor.android.domain.menurules

data class MenuRulesRequestParameters(
    val countryIsoCode: String,
    val restaurantId: String,
)
