/*
 * Keeps baskets in memory under string keys, reusing the generic key-value memory data source.
 */
package com.telvinor.android.repositories.basket

import com.telvinor.android.domain.basket.model.Basket
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource

import javax.inject.Inject

class BasketDataSource @Inject constructor() : KeyValueMemoryDataSource<String, Basket>()
