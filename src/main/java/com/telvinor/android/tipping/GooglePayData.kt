/*
 * An immutable value grouping country codes, an exact BigDecimal total, the currency and the
 * merchant name.
 */
package com.telvinor.android.tipping

import java.math.BigDecimal

data class GooglePayData(
    val countryInternalCode: String,
    val countryIsoCode: String,
    val totalPrice: BigDecimal,
    val currencyCode: String,
    val merchantName: String
)
