/*
 * Declares the contract for sending one analytics event title with its parameters to Leanplum; the
 * clear flag defaults to false.
 */
package com.telvinor.android.analytics.leanplum

import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsParams

interface LeanplumTracker {
    fun trackEvent(
        analyticsEvent: AnalyticsEventTitle,
        analyticsParams: AnalyticsParams,
        clearAfterUpdate: Boolean = false
    )
}
