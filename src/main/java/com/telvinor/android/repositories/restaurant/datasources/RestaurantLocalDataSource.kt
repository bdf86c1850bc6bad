/*
 * Keeps restaurants in memory, keyed by their request parameters, inside entries stamped with a
 * time so that callers can judge their age. One instance is shared as a singleton.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.domain.restaurant.model.Restaurant
import com.telvinor.android.domain.restaurant.repository.RestaurantParameters
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RestaurantLocalDataSource
@Inject constructor() : KeyValueMemoryDataSource<RestaurantParameters, RestaurantExpirableCacheEntity>() {

    // Stamps the entry with the current wall-clock time in milliseconds, taken when the entry is
    // stored.
    fun cache(args: RestaurantParameters, restaurant: Restaurant) {
        set(args, RestaurantExpirableCacheEntity(System.currentTimeMillis(), RestaurantResponse(restaurant)))
    }
}
