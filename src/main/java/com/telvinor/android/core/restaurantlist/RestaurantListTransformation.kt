/*
 * Defines a filter-page item that rewrites a RestaurantList according to its current value, and
 * counts as selected whenever that value differs from its default.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.restaurant.model.RestaurantList

sealed class RestaurantListTransformation<Type> constructor(
        var currentValue: Type,
        val defaultValue: Type
) : FilterPageListItem() {

    val selected: Boolean
        get() = currentValue != defaultValue

    // Without a current value the list is returned as an unchanged copy
    internal fun transform(list: RestaurantList) =
            currentValue
                    ?.let { transformation(list, it) }
                    ?: RestaurantList(list)

    /**
     * Builds a new instance through the subclass's withValue, so the copy keeps the same current
     * value.
     */
    fun copy() = withValue(currentValue)

    abstract val id: Int

    abstract val filterType: FilterType

    abstract fun withValue(value: Type): RestaurantListTransformation<Type>

    protected abstract val transformation: (RestaurantList, Type) -> RestaurantList
}
