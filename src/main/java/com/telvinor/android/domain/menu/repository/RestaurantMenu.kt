/*
 * Pairs a menu with the restaurant it belongs to, as returned by MenuRepository.get.
 */
package com.telvinor.android.domain.menu.repository

import com.telvinor.android.domain.menu.model.Menu
import com.telvinor.android.domain.restaurant.model.Restaurant

data class RestaurantMenu(
    val menu: Menu,
    val restaurant: Restaurant
)
