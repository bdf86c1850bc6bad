/*
 * Order fulfilment modes a payment method supports; each value equals its constant name.
 */
package com.telvinor.android.bff.payment.model

enum class OrderModeApiModel(val value: String) {
    DELIVERY("DELIVERY"),
    PICKUP("PICKUP"),
    DINE_IN("DINE_IN")
}
