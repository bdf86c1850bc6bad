/*
 * Represents the three outcomes of a payment step when placing an order: online payment still
 * needed, Google Pay verification still needed, or payment done. The shared abstract properties
 * let callers read the method id, invoice key, recurring flag and order number without matching on
 * the case.
 */
package com.telvinor.android.domain.placeorder

import com.telvinor.android.repository.placeorder.GooglePayRequestDomainModel

sealed class PaymentStatusDomainModel {
    abstract val paymentMethodId: String
    /**
     * Nullable only because PaymentCompleted has no key; both pending cases require one.
     */
    abstract val invoiceKey: String?
    abstract val isSuccessfulRecurringPayment: Boolean
    abstract val orderNumber: String

    data class OnlinePaymentRequired(
        override val paymentMethodId: String,
        override val invoiceKey: String,
        val paymentUrl: String,
        val useExternalBrowser: Boolean,
        override val orderNumber: String
    ) : PaymentStatusDomainModel() {
        /**
         * Declared in the body rather than the constructor, so it stays false and is left out of
         * equals, hashCode and copy.
         */
        override var isSuccessfulRecurringPayment: Boolean = false
            private set
    }

    data class GooglePayVerificationRequired(
        override val invoiceKey: String,
        val googlePayRequestData: GooglePayRequestDomainModel,
        override val orderNumber: String
    ) : PaymentStatusDomainModel() {
        // Payment method id of Google Pay
        override val paymentMethodId: String = "30"

        override var isSuccessfulRecurringPayment: Boolean = false
            private set
    }

    data class PaymentCompleted(
        override val paymentMethodId: String,
        override val isSuccessfulRecurringPayment: Boolean,
        override val orderNumber: String
    ) : PaymentStatusDomainModel() {
        // A completed payment carries no invoice key
        override var invoiceKey: String? = null
            private set
    }
}
