/*
 * Names checkout screen cards, each with its readable label; for example, VOUCHER reports as
 * "Voucher Card".
 */
package com.telvinor.android.analytics

enum class AnalyticsCheckoutCardName(val value: String) {
    PICKUP_ADDRESS("Pickup address card"),
    DELIVERY_TIME("Delivery Time Card"),
    PAYMENT("Payment Card"),
    PICKUP_TIME("Pickup Time Card"),
    VOUCHER("Voucher Card"),
    TAKEAWAY_PAY("TakeawayPay Card"),
    ADDRESS_AND_PERSONAL_DETAILS("Address & Personal Details Card")
}
