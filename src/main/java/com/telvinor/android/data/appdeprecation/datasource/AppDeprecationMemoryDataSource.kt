/*
 * In-memory key-value store for DeprecationDomainActions under String keys, adding nothing to
 * KeyValueMemoryDataSource.
 */
package com.telvinor.android.data.appdeprecation.datasource

import com.telvinor.android.data.generic.KeyValueMemoryDataSource
import com.telvinor.android.domain.appdeprecation.repository.DeprecationDomainActions
import javax.inject.Inject

class AppDeprecationMemoryDataSource @Inject constructor() :
    KeyValueMemoryDataSource<String, DeprecationDomainActions>()
