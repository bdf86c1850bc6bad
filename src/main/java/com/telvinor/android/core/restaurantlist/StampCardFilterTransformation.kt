/*
 * Checkbox filter that narrows a restaurant list through filterStampCards, grouped under discounts
 * and savings.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.restaurant.model.RestaurantList

class StampCardFilterTransformation(currentValue: Boolean = false) : CheckboxTransformation(currentValue) {

    override val id: Int = 5

    override val filterType = FilterType.DISCOUNTS_AND_SAVINGS

    override val transformation: (RestaurantList, Boolean) -> RestaurantList =
        { list: RestaurantList, value: Boolean -> list.filterStampCards(value) }

    override fun withValue(value: Boolean): RestaurantListTransformation<Boolean> {
        // The new instance takes over counter and openRestaurantCounter, so a value change does
        // not reset the counts.
        return StampCardFilterTransformation(value).also {
            it.counter = counter
            it.openRestaurantCounter = openRestaurantCounter
        }
    }
}
