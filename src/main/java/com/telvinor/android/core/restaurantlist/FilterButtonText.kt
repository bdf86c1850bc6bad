/*
 * Bundles a result count, an optional cuisine name and an open-restaurant count.
 */
package com.telvinor.android.core.restaurantlist

data class FilterButtonText(
    val resultCount: Int,
    val cuisineName: String?,
    val openRestaurantCount: Int
)
