/*
 * Holds a sub-method of a payment method as display text and value.
 */
package com.telvinor.android.core.tipping.model

data class TippingSubPaymentMethod(val text: String, val value: String)
