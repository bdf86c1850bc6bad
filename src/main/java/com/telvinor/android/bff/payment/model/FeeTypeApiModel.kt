/*
 * Fee kinds a payment method can enable; value holds each kind's string form.
 */
package com.telvinor.android.bff.payment.model

enum class FeeTypeApiModel(val value: String) {
    SERVICE_FEE("SERVICE")
}
