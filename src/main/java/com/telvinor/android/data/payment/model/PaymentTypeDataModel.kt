/*
 * Payment types whose string values match their constant names exactly, one per constant.
 */
package com.telvinor.android.data.payment.model

enum class PaymentTypeDataModel(val value: String) {
    ONLINE("ONLINE"),
    OFFLINE("OFFLINE"),
    GOOGLE_PAY("GOOGLE_PAY"),
    APPLE_PAY("APPLE_PAY"),
    ALLOWANCE("ALLOWANCE"),
    VOUCHER("VOUCHER")
}
