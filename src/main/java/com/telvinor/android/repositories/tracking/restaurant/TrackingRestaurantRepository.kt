/*
 * Wraps the singleton memory store so callers can save, look up and drop TrackingRestaurant
 * snapshots by restaurant id.
 */
package com.telvinor.android.repositories.tracking.restaurant

import javax.inject.Inject

class TrackingRestaurantRepository @Inject constructor(
    private val dataSource: TrackingRestaurantMemoryDataSource
) {

    fun getTrackingRestaurant(restaurantId: String): TrackingRestaurant? = dataSource[restaurantId]


    /**
     * The key comes from the snapshot's own id, so later lookups and removals must use that same
     * id.
     */
    fun setTrackingRestaurant(trackingRestaurant: TrackingRestaurant) {
        dataSource[trackingRestaurant.id]=  trackingRestaurant
    }

    fun removeTrackingRestaurant(restaurantId: String)= dataSource.remove(restaurantId)
}
