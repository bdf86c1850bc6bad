/*
 * Holds a payment method for display, including an id and UI sub-methods.
 */
package com.telvinor.android.core.tipping.model

class TippingPaymentMethodUiModel(
    val text: String,
    val value: String,
    val paymentMethodId: String,
    val subPaymentMethods: List<TippingSubPaymentMethodUiModel>
)
