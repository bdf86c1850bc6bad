/*
 * Holds the request parameters for fetching recurring payment status. As a data class, its
 * value-based equality covers all five fields, which matters because the repository uses it as the
 * memory cache key.
 */
package com.telvinor.android.repositories.recurringpayment.model

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.service.IRequestParameters

data class GetRecurringPaymentParameters(
    val clientId: String?,
    val username: String?,
    val token: String?,
    val isLoggedIn: Boolean,
    val country: Country
) : IRequestParameters
