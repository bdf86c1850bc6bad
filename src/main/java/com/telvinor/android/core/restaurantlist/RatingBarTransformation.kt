/*
 * Counts, for each option 0 through 5, how many restaurants the transformation keeps and how many
 * of those are not CLOSED in the given order mode. Both lists are cleared and then refilled
 * together, so index i holds the counts for option i.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.OpeningStatus
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.toRestaurantList

sealed class RatingBarTransformation(currentValue: Int) : RestaurantListTransformation<Int>(
    currentValue,
    0
), WithCounters {
    val counters = mutableListOf<Int>()
    val openRestaurantCounters = mutableListOf<Int>()

    override fun updateCounters(list: RestaurantList, orderMode: OrderMode) {
        counters.clear()
        openRestaurantCounters.clear()
        for (i in 0..5) {
            val transformationList = transformation(list, i)

            counters.add(transformationList.size)
            openRestaurantCounters.add(transformationList.filter { getOpeningStatus(orderMode) != OpeningStatus.CLOSED }.toRestaurantList().size)
        }
    }
}
