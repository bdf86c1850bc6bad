package com.telvinor.android.core.restaurantlist

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.restaurant.model.RestaurantList

/**
 * When currently set filters are changed,
 * updates filtered restaurants amount
 * and number of restaurants which are open,
 * so it can be shown on a filter chip
 */
fun List<RestaurantListTransformation<*>>.withUpdatedCounters(
    list: RestaurantList,
    orderMode: OrderMode,
): List<RestaurantListTransformation<*>> {
    forEach {
        if (it is WithCounters) {
            var listWithoutSelected = RestaurantList(list)
            // Every other filter is applied, but never the one whose counters are being updated,
            // so its counts show what selecting it would add to the rest.
            filter { selectedFilter -> selectedFilter != it }
                .forEach { filter ->
                    listWithoutSelected = filter.transform(listWithoutSelected)
                }
            it.updateCounters(listWithoutSelected, orderMode)
        }
    }
    // Counters are updated in place on the existing items; the receiver list itself is returned
    // unchanged.
    return this
}

fun List<RestaurantListTransformation<*>>.addFiltersTitle() =
    groupBy { it.filterType }
        .entries
        .flatMap {
            // Groups whose first item is NoTitle get no heading; otherwise the title is taken from
            // the first item's class.
            if (it.value.first() is NoTitle) {
                it.value
            } else {
                listOf(FilterPageListTitle(it.value.first()::class.java)) + it.value
            }
        }
        .toMutableList()
        .apply {
            // The reset button always comes last, even when the list is empty.
            add(FilterPageResetButton)
        }
