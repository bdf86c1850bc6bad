/*
 * Wraps a single TippingPaymentStatusEnum value as the status of a tipping payment.
 */
package com.telvinor.android.domain.tipping.paymentstatus.model

data class TippingPaymentStatus(
    val status: TippingPaymentStatusEnum
)
