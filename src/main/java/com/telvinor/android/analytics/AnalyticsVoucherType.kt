/*
 * Voucher kinds for trackSubmittedVoucher, each carrying its analytics text in value.
 */
package com.telvinor.android.analytics

enum class AnalyticsVoucherType(val value: String) {
    CREDIT_VOUCHER("credit"),
    DISCOUNT_VOUCHER("discount"),
    UNDEFINED("undefined")
}
