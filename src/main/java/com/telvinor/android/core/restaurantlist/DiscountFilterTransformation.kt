/*
 * Checkbox filter that narrows restaurants through filterDiscounts, with id 4 and the
 * DISCOUNTS_AND_SAVINGS filter type.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.restaurant.model.RestaurantList

class DiscountFilterTransformation(currentValue: Boolean = false) : CheckboxTransformation(currentValue) {

    override val transformation: (restaurants: RestaurantList, value: Boolean) -> RestaurantList =
        { restaurants, value -> restaurants.filterDiscounts(value) }

    override val id: Int = 4

    override val filterType = FilterType.DISCOUNTS_AND_SAVINGS

    /**
     * Returns a new instance rather than mutating this one. Copying both counters means toggling
     * keeps the last computed counts instead of resetting them to null until updateCounters runs
     * again.
     */
    override fun withValue(value: Boolean): RestaurantListTransformation<Boolean> {
        return DiscountFilterTransformation(value).also {
            it.counter = this.counter
            it.openRestaurantCounter = this.openRestaurantCounter
        }
    }
}
