package com.telvinor.android.core.restaurantlist

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.OpeningStatus
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.toRestaurantList

/**
 * Transformation type that supports a fixed range of different options. For every option, you can also count the number of matching restaurants in the upstream that it would produce.
 */
sealed class RadioTransformation<Type>(currentValue: Type, defaultValue: Type) : RestaurantListTransformation<Type>(currentValue, defaultValue), WithCounters {
    abstract val options: List<Type>
    /**
     * Keyed by option value; an entry is overwritten on each update and never removed.
     */
    val counters = mutableMapOf<Type, Int>()
    val openRestaurantCounters = mutableMapOf<Type, Int>()

    /**
     * Runs every option against the same upstream list, so each count ignores the currently
     * selected value.
     */
    override fun updateCounters(list: RestaurantList, orderMode: OrderMode) {
        options.forEach {
            val transformedList = transformation(list, it)

            counters[it] = transformedList.size
            // Counts as open everything that is not CLOSED for the given order mode.
            openRestaurantCounters[it] = transformedList.filter { getOpeningStatus(orderMode) != OpeningStatus.CLOSED }.toRestaurantList().size
        }
    }
}
