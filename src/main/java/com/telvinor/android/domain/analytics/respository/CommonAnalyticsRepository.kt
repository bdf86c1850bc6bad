/*
 * Declares one event reporting which screen is shown, identified by enum value.
 */
package com.telvinor.android.domain.analytics.respository

import com.telvinor.android.domain.analytics.model.common.ScreenTracking

interface CommonAnalyticsRepository {
    fun trackScreenName(screenEnum: ScreenTracking)
}
