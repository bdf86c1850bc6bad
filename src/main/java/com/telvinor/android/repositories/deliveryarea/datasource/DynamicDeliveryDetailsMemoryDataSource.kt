/*
 * Keeps DeliveryDetails domain objects in memory, keyed by a String.
 */
package com.telvinor.android.repositories.deliveryarea.datasource

import com.telvinor.android.domain.deliveryarea.model.DeliveryDetails
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so every injection point shares one store instance.
 */
@Singleton
class DynamicDeliveryDetailsMemoryDataSource @Inject constructor() :
    KeyValueMemoryDataSource<String, DeliveryDetails>()
