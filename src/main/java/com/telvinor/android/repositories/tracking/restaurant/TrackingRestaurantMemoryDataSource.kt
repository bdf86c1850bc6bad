/*
 * Keeps one injected, app-wide in-memory store of TrackingRestaurant snapshots keyed by a string.
 */
package com.telvinor.android.repositories.tracking.restaurant

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrackingRestaurantMemoryDataSource @Inject constructor() :
    KeyValueMemoryDataSource<String, TrackingRestaurant>()
