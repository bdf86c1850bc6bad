/*
 * Holds a named payment method value with its nested sub-methods.
 */
package com.telvinor.android.core.tipping.model

data class TippingPaymentMethod(
    val text: String,
    val value: String,
    val subPaymentMethods: List<TippingSubPaymentMethod>
)
