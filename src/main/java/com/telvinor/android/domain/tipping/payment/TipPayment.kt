/*
 * Represents a tip payment as one of two shapes, direct or by link, each exposing an invoice key.
 */
package com.telvinor.android.domain.tipping.payment

sealed class TipPayment {

    abstract val invoiceKey: String

    data class DirectPayment(
        override val invoiceKey: String,
        val reference: String,
        val code: String
    ) : TipPayment()

    data class ByLink(
        val url: String,
        override val invoiceKey: String
    ) : TipPayment()

}
