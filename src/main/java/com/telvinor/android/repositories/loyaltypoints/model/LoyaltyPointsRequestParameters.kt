/*
 * Carries the email, token, country and language used to build a loyalty points request.
 */
package com.telvinor.android.repositories.loyaltypoints.model

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.service.IRequestParameters

data class LoyaltyPointsRequestParameters(
    val email: String?,
    val token: String?,
    val country: Country,
    val language: Language
) : IRequestParameters
