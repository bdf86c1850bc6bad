/*
 * Formats a restaurant's delivery time as a string for analytics.
 */
package com.telvinor.android.core.restaurantlist.analytics

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.DeliveryTimeRange
import javax.inject.Inject

class RestaurantDeliveryTimeTrackingMapper @Inject constructor() {

    /**
     * Pickup always gives "0", even when a range is present. Otherwise a range of 20 to 35 gives
     * "20 - 35", and with no range an estimate of 30 gives "30".
     */
    fun map(
        orderMode: OrderMode,
        deliveryRange: DeliveryTimeRange?,
        estimatedDeliveryTime: Int
    ) =
        when {
            orderMode == OrderMode.PICKUP -> "0"
            deliveryRange != null -> "${deliveryRange.min} - ${deliveryRange.max}"
            else -> "$estimatedDeliveryTime"
        }
}
