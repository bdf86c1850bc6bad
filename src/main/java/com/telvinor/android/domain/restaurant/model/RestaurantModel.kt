/*
 * A restaurant that has separate delivery and pickup opening statuses and picks one by order mode.
 */
package com.telvinor.android.domain.restaurant.model

import com.telvinor.android.domain.ordermode.OrderMode

interface RestaurantModel {
    val deliveryOpeningStatus: OpeningStatus?
    val pickupOpeningStatus: OpeningStatus?

    fun getOpeningStatus(orderMode: OrderMode): OpeningStatus {
        // Missing statuses only print a warning and do not stop the call.
        if (deliveryOpeningStatus == null || pickupOpeningStatus == null) {
            println("Call Restaurant.getOpeningStatusByServerTime() first!")
        }

        // A null status, or any mode other than delivery or pickup, falls back to OPEN.
        return when {
            orderMode == OrderMode.DELIVERY -> deliveryOpeningStatus ?: OpeningStatus.OPEN

            orderMode == OrderMode.PICKUP -> pickupOpeningStatus ?: OpeningStatus.OPEN

            else -> OpeningStatus.OPEN
        }
    }
}
