/*
 * Binds KeyValueMemoryDataSource to String keys and RestaurantListResponse values.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource

class RestaurantListLocalDataSource : KeyValueMemoryDataSource<String, RestaurantListResponse>()
