package com.telvinor.android.analytics

/**
 * Item availability states, each with its lowercase string label.
 */
enum class AnalyticsItemStatus(val value: String) {
    AVAILABLE("available"),
    UNAVAILABLE_AT_THIS_TIME("unavailable at this time"),
    SOLD_OUT("sold out")
}
