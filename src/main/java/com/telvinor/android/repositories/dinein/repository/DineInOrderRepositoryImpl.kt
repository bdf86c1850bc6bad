/*
 * Implements the dine-in repository by passing every call to a local data source. Before saving,
 * the mapper turns the raw order number into the data model.
 */
package com.telvinor.android.repositories.dinein.repository

import com.telvinor.android.repositories.dinein.datasource.DineInDataSource
import com.telvinor.android.repositories.dinein.mapper.DineInOrderMapper
import javax.inject.Inject

class DineInOrderRepositoryImpl @Inject constructor(
    private val localDataSource: DineInDataSource,
    private val mapper: DineInOrderMapper
) : DineInOrderRepository {

    /**
     * Returns whatever Long the data source gives back for the save.
     */
    override suspend fun saveDineInOrder(orderNumber: String): Long = localDataSource.saveDineInOrder(mapper.toDataModel(orderNumber))

    override suspend fun isDineInOrder(orderNumber: String) = localDataSource.isDineInOrder(orderNumber)

    override suspend fun deleteAll() {
        localDataSource.deleteAll()
    }
}
