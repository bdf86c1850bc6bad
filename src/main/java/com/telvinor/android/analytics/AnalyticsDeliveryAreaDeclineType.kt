/*
 * How a delivery area notice was declined; cancel is the only option.
 */
package com.telvinor.android.analytics

enum class AnalyticsDeliveryAreaDeclineType(val value: String) {
    CANCEL("cancel")
}
