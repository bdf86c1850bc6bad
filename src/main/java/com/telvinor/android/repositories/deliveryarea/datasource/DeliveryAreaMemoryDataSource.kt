/*
 * Holds the cached delivery-area responses in memory, keyed by request parameters.
 * DeliveryAreaRepositoryImpl reads from it, writes to it and evicts from it according to each
 * cache policy.
 */
package com.telvinor.android.repositories.deliveryarea.datasource

import com.telvinor.android.repositories.deliveryarea.model.DeliveryAreaInfoCacheDataModel
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.telvinor.android.repository.deliveryarea.DeliveryAreaRequestParameters
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope gives every injection point one shared cache.
 */
@Singleton
class DeliveryAreaMemoryDataSource @Inject constructor() :
    KeyValueMemoryDataSource<DeliveryAreaRequestParameters, DeliveryAreaInfoCacheDataModel>()
