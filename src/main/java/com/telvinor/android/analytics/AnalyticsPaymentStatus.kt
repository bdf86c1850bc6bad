/*
 * Payment outcome labels sent to analytics.
 */
package com.telvinor.android.analytics

enum class AnalyticsPaymentStatus(val value: String) {
    SUCCESS("Success"),
    EXPIRED("Error - Expired"),
    PROCESSING("Error - Payment Processing"),
    FAILED("Error - Payment Failed"),
    CANCELLED("Error - Payment Cancelled"),
    INSUFFICIENT_BALANCE("Error - Payment Insufficient Balance"),
    /**
     * Every failure label starts with "Error - ".
     */
    NOT_SELECTED("none")
}
