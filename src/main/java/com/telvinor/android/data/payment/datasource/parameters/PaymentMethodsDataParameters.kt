/*
 * Groups country code, language code and a set of recurring payment method ids into one value.
 */
package com.telvinor.android.data.payment.datasource.parameters

data class PaymentMethodsDataParameters(
    val countryCode: String,
    val languageCode: String,
    val recurringPaymentMethodIds: Set<String>
)
