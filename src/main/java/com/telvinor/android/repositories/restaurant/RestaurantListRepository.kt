/*
 * Contract for restaurant lists. The suspending get takes RestaurantListParameters and a
 * CachePolicy and returns a RestaurantListResponse wrapped in RequestResponse. The non-suspending
 * findItem looks up one RestaurantListItem by restaurant id for the given parameters.
 */
package com.telvinor.android.repositories.restaurant

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListResponse
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import com.telvinor.android.repositories.service.RequestResponse

interface RestaurantListRepository {

    suspend fun get(
        args: RestaurantListParameters,
        policy: CachePolicy,
    ): RequestResponse<RestaurantListResponse>

    /**
     * May return null, so callers must handle a missing item.
     */
    fun findItem(args: RestaurantListParameters, restaurantId: String): RestaurantListItem?
}
