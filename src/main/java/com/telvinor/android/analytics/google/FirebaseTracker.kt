package com.telvinor.android.analytics.google

import android.os.Bundle
import com.telvinor.android.analytics.AnalyticsEventTitle
import com.telvinor.android.analytics.AnalyticsParams

/**
 * Interface to track firebase analytics events
 *
 *
 * All the instances of this class are injected via dagger
 *
 */
interface FirebaseTracker {
    /**
     * Method used to track events, with the default attributes in a [FirebaseAnalyticsParams] instance
     *
     * @param analyticsEvent  Event to track
     * @param analyticsParams A with other params to add in the event
     */
    fun trackEvent(analyticsEvent: AnalyticsEventTitle, analyticsParams: AnalyticsParams, clearAfterUpdate: Boolean = false)

    /**
     * Method used to track events
     *
     * @param name       Name of the event
     * @param properties Properties of the event
     */
    fun trackEvent(name: String, properties: Bundle?)

    /**
     * Method used to set a user id property
     *
     * @param userId The value of the property
     */
    fun trackUserId(userId: String?)

    /**
     * Sets a user property to a given value.
     *
     * @param key   Name of the user property to set. See [.setUserProperty]
     * for verifications on its format
     * @param value Value to assign to the user property
     */
    fun setUserProperty(key: String, value: String)

    /**
     * Method used to track screen views
     *
     * @param screenName Screen to track
     */
    fun trackScreenView(screenName: Int)

    /**
     * Method used to track screen views
     *
     * @param screenName Screen to track
     */
    fun trackScreenView(screenName: String)

    /**
     * Method used to track screen views with params
     *
     * @param screenClass Screen to track
     * @param extraParams EventParams to track for screen
     */
    fun trackScreenView(screenClass: Int, screenName: String, extraParams: AnalyticsParams?)
}
