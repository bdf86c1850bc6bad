/*
 * Lists the detail screens that a chosen payment method can lead to.
 */
package com.telvinor.android.checkout.paymentmethodselection

enum class PaymentMethodDestinationFragmentType {
    FRAGMENT_ALLOWANCE,
    FRAGMENT_ADD_VOUCHER,
    FRAGMENT_VOUCHER_DETAILS,
    FRAGMENT_RECURRING_PAYMENT,
}
