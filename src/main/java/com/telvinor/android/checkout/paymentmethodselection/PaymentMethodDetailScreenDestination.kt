/*
 * Pairs a detail-screen type with the id of the payment method it concerns.
 */
package com.telvinor.android.checkout.paymentmethodselection

data class PaymentMethodDetailScreenDestination(
    val type: PaymentMethodDestinationFragmentType,
    val paymentMethodId: String
)
