/*
 * Payment method categories, from online and offline to wallet, allowance and voucher types; each
 * value repeats its constant name.
 */
package com.telvinor.android.bff.payment.model

enum class PaymentTypeApiModel(val value: String) {
    ONLINE("ONLINE"),
    OFFLINE("OFFLINE"),
    GOOGLE_PAY("GOOGLE_PAY"),
    APPLE_PAY("APPLE_PAY"),
    ALLOWANCE("ALLOWANCE"),
    VOUCHER("VOUCHER")
}
