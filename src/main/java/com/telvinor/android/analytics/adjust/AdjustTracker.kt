/*
 * Public entry point for Adjust tracking: it tracks events with mapped params and sets session
 * partner parameters. A companion factory builds the internal implementation.
 */
package com.telvinor.android.analytics.adjust

import android.content.Context
import com.adjust.sdk.AdjustInstance
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.params.converter.AnalyticsMapper

interface AdjustTracker {
    /**
     * If params are omitted, a default-constructed AnalyticsParams is mapped.
     */
    fun trackEvent(analyticsEventTitle: AnalyticsEventTitle, analyticsParams: AnalyticsParams = AnalyticsParams())
    fun setSessionPartnerParameter(key: String, value: String)

    companion object {
        fun create(
            context: Context,
            adjust: AdjustInstance,
            mapper: AnalyticsMapper<AnalyticsParams, AdjustParams>
        ): AdjustTracker {
            // Builds the internal class directly, without going through injection.
            return AdjustTrackerImpl(context, adjust, mapper)
        }
    }
}
