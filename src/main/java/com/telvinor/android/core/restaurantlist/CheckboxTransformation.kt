/*
 * Base for boolean checkbox filters over a restaurant list that also keep two counters. Both
 * counters stay null until updateCounters runs, and subclasses may copy them forward.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.OpeningStatus
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.toRestaurantList

sealed class CheckboxTransformation(currentValue: Boolean) :
    RestaurantListTransformation<Boolean>(currentValue, false), WithCounters {

    var counter: Int? = null
        protected set

    var openRestaurantCounter: Int? = null
        protected set

    override fun updateCounters(list: RestaurantList, orderMode: OrderMode) {
        // The filter is applied with true whatever the current value, so the counts describe the
        // result of ticking the checkbox.
        val filteredData = transformation(list, true)

        counter = filteredData.size
        // Entries whose getOpeningStatus(orderMode) is CLOSED are dropped from this count.
        openRestaurantCounter = filteredData.filter {
            getOpeningStatus(orderMode) != OpeningStatus.CLOSED
        }.toRestaurantList().size
    }
}
