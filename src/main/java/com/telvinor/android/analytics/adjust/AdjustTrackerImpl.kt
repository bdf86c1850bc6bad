/*
 * Turns a generic analytics call into an Adjust event. It resolves the event token from a string
 * resource, maps the params into callback and partner maps, copies both maps onto the event and
 * hands it to the injected AdjustInstance.
 */
package com.telvinor.android.analytics.adjust

import android.content.Context
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustInstance
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.params.converter.AnalyticsMapper
import javax.inject.Inject

internal class AdjustTrackerImpl @Inject constructor(
    private val context: Context,
    private val adjust: AdjustInstance,
    private val mapper: AnalyticsMapper<AnalyticsParams, AdjustParams>
) : AdjustTracker {

    override fun trackEvent(analyticsEventTitle: AnalyticsEventTitle, analyticsParams: AnalyticsParams) {
        // The title's adjust field is a string resource id, so the Context is needed to resolve
        // it.
        val event = AdjustEvent(context.getString(analyticsEventTitle.adjust))
        // Mapping from generic analytics params to the specific Adjust params for the event
        val adjustParams = mapper.map(analyticsParams)

        // Set all of the callback params
        adjustParams.adjustCallbackParams.forEach {
            event.addCallbackParameter(it.key, it.value)
        }

        // Set all of the partner params
        adjustParams.adjustPartnerParams.forEach {
            event.addPartnerParameter(it.key, it.value)
        }

        // Sent only after both maps have been copied onto the event.
        adjust.trackEvent(event)
    }

    override fun setSessionPartnerParameter(key: String, value: String) {
        // Applies at session level on the instance, not to a single event.
        adjust.addSessionPartnerParameter(key, value)
    }
}
