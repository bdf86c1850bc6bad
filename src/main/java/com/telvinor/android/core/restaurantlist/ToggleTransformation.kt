/*
 * Boolean transformation whose default value is always false, marked NoTitle.
 */
package com.telvinor.android.core.restaurantlist

abstract class ToggleTransformation(
    currentValue: Boolean,
) : RestaurantListTransformation<Boolean>(currentValue, false), NoTitle
