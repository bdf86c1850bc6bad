/*
 * Key-value store of allowance selections keyed by restaurant; Parameters is a data class, so any
 * two keys with equal restaurant ids address the same entry.
 */
package com.telvinor.android.repositories.allowance.datasource

import com.telvinor.android.domain.allowance.model.AllowanceSelection
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject

class SelectedAllowanceMemoryDataSource @Inject constructor() :
    KeyValueMemoryDataSource<SelectedAllowanceMemoryDataSource.Parameters, AllowanceSelection>() {

    data class Parameters(val restaurantId: String)
}
