/*
 * Carries the payment method id plus the caller's identity, login state and country for a delete
 * request; the repository reuses every field except paymentMethodId to rebuild the matching
 * status-cache key.
 */
package com.telvinor.android.repositories.recurringpayment.model

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.service.IRequestParameters

data class DeleteRecurringPaymentParameters(
    val paymentMethodId: String,
    val clientId: String?,
    val username: String?,
    val token: String?,
    val isLoggedIn: Boolean,
    val country: Country
) : IRequestParameters
