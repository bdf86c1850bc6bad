/*
 * Plain data for one overview entry, whose icon is held as an Int.
 */
package com.telvinor.android.checkout.paymentmethodselection.uimodel

data class PaymentMethodOverviewItem(
    val icon: Int,
    val title: String,
    val description: String,
    val extraText: String
)
