/*
 * Binds KeyValueMemoryDataSource to String keys and String values for partner types.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource

class PartnerTypeLocalDataSource : KeyValueMemoryDataSource<String, String>()
