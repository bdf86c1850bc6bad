/*
 * Key-value store from allowance id to its reference string, with no members of its own.
 */
package com.telvinor.android.repositories.allowance.datasource

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject

class AllowanceReferenceMemoryDataSource @Inject constructor() :
    KeyValueMemoryDataSource<String, String>()
