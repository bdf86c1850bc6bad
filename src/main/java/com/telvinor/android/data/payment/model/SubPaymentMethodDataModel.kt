/*
 * Pairs a sub payment method id with its name, compared by value.
 */
package com.telvinor.android.data.payment.model

data class SubPaymentMethodDataModel(
    val id: String,
    val name: String
)
