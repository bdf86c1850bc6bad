/*
 * Sends each tracked event to the tag manager: the title's googleAnalytics string resource becomes
 * the event token, and the params are mapped to GoogleAnalyticsParams before
 * GTMContainerService.pushEvent.
 */
package com.telvinor.android.analytics.google

import android.content.Context
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.google.tagmanager.GTMContainerService
import com.telvinor.android.analytics.params.converter.AnalyticsMapper
import javax.inject.Inject

class GoogleTrackerImpl @Inject constructor(
        private val context: Context,
        private val gtmService: GTMContainerService,
        private val mapper: AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>) : GoogleTracker {
    override fun trackEvent(analyticsEvent: AnalyticsEventTitle, params: AnalyticsParams, clearAfterUpdate: Boolean) {
        // clearAfterUpdate is forwarded as is; when true, the container service queues a cleared
        // copy of the params right after the event.
        gtmService.pushEvent(context.getString(analyticsEvent.googleAnalytics), mapper.map(params), clearAfterUpdate)
    }
}
