/*
 * Injectable in-memory key-value store mapping Int keys to Boolean values.
 */
package com.telvinor.android.optimizely.feature

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject

class FeatureAccessedMemoryDataSource @Inject constructor() : KeyValueMemoryDataSource<Int, Boolean>()
