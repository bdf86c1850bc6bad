/*
 * Single in-memory store that maps restaurant identifiers to order time strings; the value type
 * allows null.
 */
package com.telvinor.android.repositories.checkout.ordertime.datasource

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckoutOrderTimeLocalDataSource @Inject constructor() : KeyValueMemoryDataSource<String, String?>()
