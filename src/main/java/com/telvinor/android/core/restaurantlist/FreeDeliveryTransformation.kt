/*
 * Defines a boolean toggle transformation that passes its option straight to
 * RestaurantList.filterFreeDelivery, reporting id 2 and the TOGGLE type.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.restaurant.model.RestaurantList

class FreeDeliveryTransformation(currentValue: Boolean = false) :
    ToggleTransformation(currentValue) {
    override val transformation = { list: RestaurantList, option: Boolean ->
        list.filterFreeDelivery(option)
    }
    override val id: Int = 2
    override val filterType = FilterType.TOGGLE

    /**
     * Returns a new instance instead of mutating this one.
     */
    override fun withValue(value: Boolean) = FreeDeliveryTransformation(value)
}
