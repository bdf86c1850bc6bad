/*
 * Country and language codes that give the locale of a legacy-token request.
 */
package com.telvinor.android.data.authentication.datasource.parameters

data class LegacyTokenParameters(
    val countryCode: String,
    val languageCode: String
)
