/*
 * Formats the ETA range for tracking, e.g. 20 and 35 give "20 - 35". Non-delivery modes report
 * "0".
 */
package com.telvinor.android.search.presentation.analytics

import com.telvinor.android.domain.ordermode.OrderMode
import javax.inject.Inject

class RestaurantDeliveryTimeTrackingMapper @Inject constructor() {

    fun map(orderMode: OrderMode, etaMin: Int, etaMax: Int): String {
        return if (orderMode == OrderMode.DELIVERY) "$etaMin - $etaMax" else "0"
    }
}
