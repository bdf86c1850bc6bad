/*
 * Turns each OpeningStatus into the lowercase label sent to analytics; because the when is
 * exhaustive, a new status fails to compile until it is mapped here.
 */
package com.telvinor.android.analytics

import com.telvinor.android.domain.restaurant.model.OpeningStatus
import javax.inject.Inject

class AnalyticsRestaurantOpeningStatusMapper @Inject constructor() {
    fun map(openingStatus: OpeningStatus): String = when (openingStatus) {
        OpeningStatus.CLOSED -> "closed"
        OpeningStatus.OPEN -> "open"
        OpeningStatus.PREORDER -> "preorder"
    }
}
