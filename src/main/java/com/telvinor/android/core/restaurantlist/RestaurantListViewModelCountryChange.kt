/*
 * Lets callers trigger the view model's country-change handling, passing the reset flag through
 * unchanged.
 */
package com.telvinor.android.core.restaurantlist

internal suspend fun RestaurantListViewModel.notifyCountryChanged(resetRestaurantList: Boolean) {
    onCountryChanged(resetRestaurantList)
}
