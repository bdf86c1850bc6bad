/*
 * Labels that report whether an order is active or past.
 */
package com.telvinor.android.analytics

enum class AnalyticsOrderType(val value: String) {
    ACTIVE("Active"),
    PAST("Past")
}
