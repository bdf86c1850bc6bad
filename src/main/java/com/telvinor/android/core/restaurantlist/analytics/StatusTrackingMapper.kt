/*
 * Translates a restaurant's opening status into the opening-status label sent with analytics
 * events, giving one label per status.
 */
package com.telvinor.android.core.restaurantlist.analytics

import com.telvinor.android.domain.analytics.model.SelectItemEventParameters.RestaurantOpeningStatusTracking
import com.telvinor.android.domain.restaurant.model.OpeningStatus
import javax.inject.Inject

class StatusTrackingMapper @Inject constructor() {
    /**
     * This is an exhaustive when expression without else, so it must gain a branch whenever
     * OpeningStatus gains an entry.
     */
    fun map(
        openingStatus: OpeningStatus
    ) =
        when (openingStatus) {
            OpeningStatus.OPEN -> RestaurantOpeningStatusTracking.Opened
            OpeningStatus.PREORDER -> RestaurantOpeningStatusTracking.Preorder
            OpeningStatus.CLOSED -> RestaurantOpeningStatusTracking.Closed
        }
}
