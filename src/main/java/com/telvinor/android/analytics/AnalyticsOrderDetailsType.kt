/*
 * Version strings reported for which order-details screen is shown.
 */
package com.telvinor.android.analytics

enum class AnalyticsOrderDetailsType(val value: String) {
    V1("v1"),
    V2("v2")
}
