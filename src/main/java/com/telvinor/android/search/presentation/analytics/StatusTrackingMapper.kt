/*
 * Maps a search item's status to the restaurant opening status used in select-item tracking, one
 * tracking value for each status.
 */
package com.telvinor.android.search.presentation.analytics

import com.telvinor.android.domain.analytics.model.SelectItemEventParameters
import com.telvinor.android.search.model.SearchItemStatus
import javax.inject.Inject

class StatusTrackingMapper @Inject constructor() {
    /**
     * The when has no else branch, so adding a SearchItemStatus constant breaks compilation until
     * a matching branch is added here.
     */
    fun map(dishStatus: SearchItemStatus) = when (dishStatus) {
        SearchItemStatus.OPEN -> SelectItemEventParameters.RestaurantOpeningStatusTracking.Opened
        SearchItemStatus.PREORDER -> SelectItemEventParameters.RestaurantOpeningStatusTracking.Preorder
        SearchItemStatus.CLOSED -> SelectItemEventParameters.RestaurantOpeningStatusTracking.Closed
    }
}
