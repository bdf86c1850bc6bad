/*
 * Checkbox filter that narrows a restaurant list through filterSodexo, grouped under discounts and
 * savings.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.restaurant.model.RestaurantList

class SodexoFilterTransformation(currentValue: Boolean = false) : CheckboxTransformation(currentValue) {

    override val transformation: (RestaurantList, Boolean) -> RestaurantList =
        { list: RestaurantList, value: Boolean -> list.filterSodexo(value) }

    override val id: Int = 6

    override val filterType = FilterType.DISCOUNTS_AND_SAVINGS

    override fun withValue(value: Boolean): RestaurantListTransformation<Boolean> {
        // The new instance takes over counter and openRestaurantCounter, so changing the checked
        // value keeps the counts already computed.
        return SodexoFilterTransformation(value).also {
            it.counter = counter
            it.openRestaurantCounter = openRestaurantCounter
        }
    }
}
