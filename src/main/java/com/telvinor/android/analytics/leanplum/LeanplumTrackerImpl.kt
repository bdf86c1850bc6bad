/*
 * Sends analytics events to Leanplum. The injected mapper turns the parameters into a string-keyed
 * map, which is logged at debug level and then passed to Leanplum.track along with the event name
 * read from the title's Leanplum string resource.
 */
package com.telvinor.android.analytics.leanplum

import android.content.Context
import android.util.Log
import com.leanplum.Leanplum
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.params.converter.AnalyticsMapper
import javax.inject.Inject

class LeanplumTrackerImpl @Inject constructor(
    private val context: Context,
    private val mapper: AnalyticsMapper<AnalyticsParams, HashMap<String, Any>>
): LeanplumTracker {
    override fun trackEvent(
        analyticsEvent: AnalyticsEventTitle,
        analyticsParams: AnalyticsParams,
        clearAfterUpdate: Boolean
    ) {
        val mappedParams = mapper.map(analyticsParams)
        Log.d("LeanplumTracker", mappedParams.toString())
        Leanplum.track(context.getString(analyticsEvent.leanplum), mappedParams)
    }
}
