/*
 * Carries the country and language codes sent with a legacy token request.
 */
package com.telvinor.android.domain.authentication.repositories.parameters

data class LegacyTokenDomainParameters(
    val countryCode: String,
    val languageCode: String
)
