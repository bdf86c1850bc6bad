/*
 * Checkout flow versions as strings, with "N/A" when no version applies.
 */
package com.telvinor.android.analytics

enum class AnalyticsCheckoutType(val type: String) {
    V1("v1"),
    V2("v2"),
    V3("v3"),
    NOT_APPLICABLE("N/A");
}
