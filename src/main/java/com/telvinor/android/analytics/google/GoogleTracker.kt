/*
 * Declares the tag-manager tracking contract; create builds a GoogleTrackerImpl from a context, a
 * GTMContainerService and a params mapper without going through injection.
 */
package com.telvinor.android.analytics.google

import android.content.Context
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.google.tagmanager.GTMContainerService
import com.telvinor.android.analytics.params.converter.AnalyticsMapper

interface GoogleTracker {
    /**
     * clearAfterUpdate defaults to false.
     */
    fun trackEvent(analyticsEvent: AnalyticsEventTitle, params: AnalyticsParams, clearAfterUpdate: Boolean = false)

    companion object {
        fun create(context: Context, gtmService: GTMContainerService, mapper: AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>): GoogleTracker =
                GoogleTrackerImpl(context, gtmService, mapper)
    }
}
