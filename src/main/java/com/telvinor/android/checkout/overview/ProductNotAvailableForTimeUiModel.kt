/*
 * Pairs a product name with its available times, both kept as display strings.
 */
package com.telvinor.android.checkout.overview

data class ProductNotAvailableForTimeUiModel(
    val productName: String,
    val availableTimes: String
)
