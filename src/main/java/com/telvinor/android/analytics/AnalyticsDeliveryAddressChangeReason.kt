/*
 * Reasons a delivery address changed, with one constant and its label.
 */
package com.telvinor.android.analytics

enum class AnalyticsDeliveryAddressChangeReason(val value: String) {
    ACTIVE_CUSTOMER_CHANGE("Active Customer Change")
}
