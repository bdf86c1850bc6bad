/*
 * Holds the coordinates, API key, language and an internal country code for one reverse geocode
 * request.
 */
package com.telvinor.android.repositories.googleplaces.model

import com.telvinor.android.repositories.service.IRequestParameters

data class ReverseGeocodeParams(
    val key: String,
    val latitude: Double,
    val longitude: Double,
    val languageCode: String,
    val countryInternalCode: String
) : IRequestParameters
