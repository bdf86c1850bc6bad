/*
 * Holds the parts of one restaurant list reply: the searched address, the sub-areas, the
 * restaurant list and a banner message. Each part is nullable, so any of them may be absent.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListAddress
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubArea
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListBannerMessage

data class RestaurantListResponse(
    val searchedLocation: RestaurantListAddress?,
    val subareas: List<RestaurantListSubArea>?,
    val restaurantsList: RestaurantList?,
    val bannerMessage: RestaurantListBannerMessage?,
)
