/*
 * Forwards analytics calls to FirebaseAnalytics. Event titles and screen classes arrive as Android
 * string resource ids and are resolved through the context. AnalyticsParams go through the
 * injected mapper to FirebaseAnalyticsParams and then to a Bundle via toBundle. Every screen view
 * is logged as the SCREEN_VIEW event carrying SCREEN_NAME, plus SCREEN_CLASS in the three-argument
 * form.
 */
package com.telvinor.android.analytics.google

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.toBundle
import com.telvinor.android.analytics.params.converter.AnalyticsMapper
import javax.inject.Inject

class FirebaseTrackerImpl @Inject constructor(private val context: Context,
                                              private val firebaseAnalytics: FirebaseAnalytics,
                                              private val mapper: AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams>) : FirebaseTracker {

    override fun trackEvent(analyticsEvent: AnalyticsEventTitle, analyticsParams: AnalyticsParams, clearAfterUpdate: Boolean) {
        // The event name is the string resource held in the title's firebase field, so getString
        // throws Resources.NotFoundException if that id is not a valid resource.
        firebaseAnalytics.logEvent(context.getString(analyticsEvent.firebase),
                mapper.map(analyticsParams).toBundle())
    }

    override fun trackEvent(name: String, properties: Bundle?) {
        // Name and bundle are passed on untouched, with no mapping; a null bundle logs the event
        // without params.
        firebaseAnalytics.logEvent(name, properties)
    }

    override fun trackUserId(userId: String?) {
        firebaseAnalytics.setUserId(userId)
    }

    override fun setUserProperty(key: String, value: String) {
        firebaseAnalytics.setUserProperty(key, value)
    }

    override fun trackScreenView(screenName: Int) {
        // Resolves the resource id to text, then reuses the String overload so both log the same
        // SCREEN_VIEW shape.
        trackScreenView(context.getString(screenName))
    }

    override fun trackScreenView(screenName: String) {
        Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME,
                    screenName)
        }.let {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, it)
        }
    }

    /**
     * With null extraParams the bundle starts empty. The screen keys are put after the mapped
     * params, so they replace any mapped value under SCREEN_CLASS or SCREEN_NAME; for example, a
     * mapped SCREEN_NAME of "a" is overwritten by screenName.
     */
    override fun trackScreenView(screenClass: Int, screenName: String, extraParams: AnalyticsParams?) {
        (extraParams?.let {
            mapper.map(it).toBundle()
        } ?: Bundle()).apply {
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, context.getString(screenClass))
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, this)
        }
    }

}
