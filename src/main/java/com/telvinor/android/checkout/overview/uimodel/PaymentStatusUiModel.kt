/*
 * Represents a checkout payment outcome as one of three parcelable states: an online payment at a
 * URL, a completed payment, or a Google Pay verification with request details. Every state carries
 * the order number.
 */
package com.telvinor.android.checkout.overview.uimodel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PaymentStatusUiModel : Parcelable {

    abstract val invoiceKey: String?
    abstract val orderNumber: String
    abstract val paymentMethodId: String

    /** Indicates a successful recurring payment */
    abstract val isSuccessfulRecurringPayment: Boolean

    @Parcelize
    data class OnlinePaymentRequired(
        override val paymentMethodId: String,
        override val invoiceKey: String,
        val paymentUrl: String,
        val useExternalBrowser: Boolean,
        override val orderNumber: String
    ) : PaymentStatusUiModel() {
        override val isSuccessfulRecurringPayment = false
    }

    @Parcelize
    data class PaymentCompleted(
        override val paymentMethodId: String,
        override val isSuccessfulRecurringPayment: Boolean,
        override val orderNumber: String
    ) : PaymentStatusUiModel() {
        /**
         * A completed payment has no invoice key, so code reading invoiceKey from the base type
         * must handle null.
         */
        override val invoiceKey: String? = null
    }

    @Parcelize
    data class GooglePayVerificationRequired(
        override val invoiceKey: String,
        val details: GooglePayRequestUiModel,
        override val orderNumber: String
    ) : PaymentStatusUiModel() {
        override val isSuccessfulRecurringPayment: Boolean = false
        override val paymentMethodId: String = "30"
    }
}
