package com.telvinor.android.analytics.google.tagmanager

import com.telvinor.android.analytics.google.GoogleAnalyticsParams

/**
 * Interface to add information to google tag manager
 */
interface GTMContainerService {
    /**
     * Method to push events in the container
     *
     * @param eventToken Token to track and identify the event in the GTM container.
     * This token should exists in the GTM container
     * @param analyticsParams Params to track. This params should be mapped depending the
     * expected values for the trackers
     */
    fun pushEvent(eventToken: String, analyticsParams: GoogleAnalyticsParams, clearAfterUpdate: Boolean = false)
}
