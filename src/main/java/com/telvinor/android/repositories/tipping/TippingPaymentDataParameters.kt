/*
 * Carries the country code for the payment-methods request.
 */
package com.telvinor.android.repositories.tipping

import com.telvinor.android.repositories.service.FastlyRequestParameters

data class TippingPaymentDataParameters(
    val countryCode: String
) : FastlyRequestParameters()
