/*
 * Carries the outcome of a restaurant list load to callers. Every field may be null, and
 * GetRestaurantList sets subAreas to null when subareas are absent or disabled remotely.
 */
package com.telvinor.android.core.restaurantlist.usecase

import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListAddress
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubArea
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListBannerMessage

data class RestaurantListResult(
    val location: RestaurantListAddress?,
    val list: RestaurantList?,
    val subAreas: List<RestaurantListSubArea>?,
    val bannerMessage: RestaurantListBannerMessage?,
    val emergencyMessage: EmergencyMessage?
)
