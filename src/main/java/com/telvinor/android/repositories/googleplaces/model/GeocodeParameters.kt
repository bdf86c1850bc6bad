/*
 * Bundles the API key, the target place, the language and the country for one geocode request.
 */
package com.telvinor.android.repositories.googleplaces.model

data class GeocodeParameters(
    val key: String,
    val location: GeocodeLocationParameters,
    val languageCode: String,
    val countryIso: String
)
