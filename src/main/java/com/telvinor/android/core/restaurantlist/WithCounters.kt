/*
 * Lets an implementer update its counters from a given restaurant list and order mode.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.restaurant.model.RestaurantList

interface WithCounters {

    fun updateCounters(list: RestaurantList, orderMode: OrderMode)
}
