package com.telvinor.android.analytics

/**
 * Encapsulates analytical vendor specific event titles.
 * Note: A negative value (an invalid ID) indicates a vendor specific event is NOT reported (@see [NO_EVENT_INT]).
 */
data class AnalyticsEventTitle(
    val adjust: Int = NO_EVENT_INT,
    val googleAnalytics: Int = NO_EVENT_INT,
    val firebase: Int = NO_EVENT_INT,
    val leanplum: Int = NO_EVENT_INT,
    val facebook: String = NO_EVENT_STR
) {
    /**
     * NO_EVENT_INT marks a vendor with no event; NO_EVENT_STR does the same for facebook.
     */
    companion object {
        const val NO_EVENT_INT = -1
        const val NO_EVENT_STR = ""
    }
}
