/*
 * Spinner transformation that sorts a restaurant list by the chosen SortingValue. It then copies
 * each restaurant with a fee flag that depends on that choice.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.toRestaurantList

class SortingTransformation(
    override val options: List<SortingValue>,
    currentValue: SortingValue,
    defaultValue: SortingValue = options[0],
) : SpinnerTransformation<SortingValue>(currentValue, defaultValue) {

    override val id: Int = 0

    override val filterType = FilterType.SORT

    override val transformation: (RestaurantList, SortingValue) -> RestaurantList =
        { list: RestaurantList, sortingValue: SortingValue ->
            val combinedBestMatch =
                sortingValue == SortingValue.BEST_MATCH_DELIVERY || sortingValue == SortingValue.BEST_MATCH_PICKUP
            list.sortedBy(sortingValue).map { restaurant ->
                restaurant.copy(isWithFees = combinedBestMatch)
            }.toRestaurantList()
        }

    override fun withValue(value: SortingValue) = SortingTransformation(options, value, defaultValue)
}
