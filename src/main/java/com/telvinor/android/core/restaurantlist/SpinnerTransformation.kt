/*
 * Base for transformations whose value is picked from a fixed list of options.
 */
package com.telvinor.android.core.restaurantlist

abstract class SpinnerTransformation<Type>(
    currentValue: Type,
    defaultValue: Type,
) : RestaurantListTransformation<Type>(currentValue, defaultValue) {

    abstract val options: List<Type>
}
