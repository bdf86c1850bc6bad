package com.telvinor.android.analytics

/**
 * Represents the group of [AnalyticsEventTitle] and [AnalyticsParams].
 */
data class AnalyticalData(
    val eventTitle: AnalyticsEventTitle,
    val params: AnalyticsParams
)
