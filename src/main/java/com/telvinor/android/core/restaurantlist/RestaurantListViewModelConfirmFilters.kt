/*
 * Formats a transformation as its class's simple name, a colon and its current value.
 */
package com.telvinor.android.core.restaurantlist

internal val transformationLabel: (RestaurantListTransformation<*>) -> CharSequence =
    { transformation ->
        "${transformation::class.java.simpleName}: ${transformation.currentValue}"
    }
