/*
 * What happened to a delivery area notice: shown, declined or accepted.
 */
package com.telvinor.android.analytics

enum class AnalyticsDeliveryAreaAction(val value: String) {
    SHOWN("shown"),
    DECLINED("declined"),
    ACCEPTED("accepted")
}
