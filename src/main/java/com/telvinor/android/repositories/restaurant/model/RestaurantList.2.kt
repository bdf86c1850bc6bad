package com.telvinor.android.repositories.restaurant.model

internal fun List<RestaurantListItem>.toRestaurantList() = RestaurantList(this)

internal fun emptyRestaurantList() = RestaurantList()

/**
 * Builds a RestaurantList from the given items in argument order; no arguments gives an empty
 * list.
 */
internal fun restaurantListOf(vararg restaurants: RestaurantListItem): RestaurantList {
    return listOf(*restaurants).toRestaurantList()
}
