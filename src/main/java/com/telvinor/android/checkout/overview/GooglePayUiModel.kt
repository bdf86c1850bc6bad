/*
 * Groups the country codes, total price, currency code and merchant name used together for Google
 * Pay.
 */
package com.telvinor.android.checkout.overview

data class GooglePayUiModel(
    val countryInternalCode: String,
    val countryIsoCode: String,
    val totalPrice: String,
    val currencyCode: String,
    val merchantName: String
)
