/*
 * Country and language codes sent when requesting a JWT token.
 */
package com.telvinor.android.data.authentication.datasource.parameters

data class JWTDataParameters(
    val countryCode: String,
    val languageCode: String
)
