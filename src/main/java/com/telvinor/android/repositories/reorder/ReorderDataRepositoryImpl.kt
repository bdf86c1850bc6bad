/*
 * Implements ReorderDataRepository by forwarding every call to the injected ValueMemoryDataSource,
 * so set, get and clear all act on that one source.
 */
package com.telvinor.android.repositories.reorder

import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository

import javax.inject.Inject

class ReorderDataRepositoryImpl @Inject constructor(
    private val dataSource: ValueMemoryDataSource<ReorderData>,
) : ReorderDataRepository {

    override fun setReorderData(data: ReorderData) {
        dataSource.set(data)
    }

    /**
     * The result is nullable, so callers must handle a missing value.
     */
    override fun getReorderData(): ReorderData? {
        return dataSource.get()
    }

    override fun clearReorderData() {
        dataSource.remove()
    }

}
