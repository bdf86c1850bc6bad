/*
 * Turns a restaurant into a TrackingRestaurant snapshot given order mode and list position, and
 * shares a lookup from numeric header image codes to labels.
 */
package com.telvinor.android.repositories.tracking.restaurant

import com.telvinor.android.domain.ordermode.OrderMode

interface TrackableRestaurant {
    fun toTrackingRestaurant(orderMode:OrderMode, restaurantRank: Int, restaurantCount: Int, openRestaurantCount: Int):
            TrackingRestaurant

    /**
     * Only codes 0 to 5 are accepted; any other code throws IllegalArgumentException.
     */
    fun mapHeaderImageType(imageType: Int) =
        when (imageType) {
            0 -> "0 - Unknown photo type"
            1 -> "1 - Stock photo"
            2 -> "2 - Own restaurant picture"
            3 -> "3 - Restaurant picture professional"
            4 -> "4 - Restaurant chain picture"
            5 -> "5 - Random picture"
            else -> throw IllegalArgumentException("Invalid image Type")
        }

}
