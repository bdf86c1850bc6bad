/*
 * Applies the cuisine filter to a restaurant list and posts the result to the cuisine-filtered
 * live data.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.restaurant.model.RestaurantList

internal suspend fun RestaurantListViewModel.postCuisineFilteredList(list: RestaurantList) {
    val filteredList =
        addCuisineFilterToRestaurantList(list)
    mediator(cuisineFilteredRestaurants).postValue(filteredList)
}
