/*
 * Binds the generic KeyValueMemoryDataSource to String keys and String values.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource

class MenuHeaderUrlLocalDataSource : KeyValueMemoryDataSource<String, String>()
