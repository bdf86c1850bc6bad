/*
 * Groups the country, language and recurring method ids for payment method requests.
 */
package com.telvinor.android.domain.payment.repository.parameters

data class PaymentMethodsParameters(
    val countryIso: String,
    val languageCode: String,
    val recurringPaymentMethodIds: Set<String>
)
