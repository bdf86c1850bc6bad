/*
 * Implements the data source over the Room DAO. A save inserts the row and then reports how many
 * rows the table holds, and a lookup turns the fetched row into a yes or no answer.
 */
package com.telvinor.android.repositories.dinein.datasource

import com.telvinor.android.repositories.dinein.dao.DineInOrderDao
import com.telvinor.android.repositories.dinein.model.DineInOrderData

import javax.inject.Inject

class DineInLocalDataSource @Inject constructor(
    private val dineInOrderDao: DineInOrderDao
) : DineInDataSource {

    override suspend fun saveDineInOrder(dineInOrderData: DineInOrderData): Long {
        // No inserted row id means the insert failed
        dineInOrderDao.insertDineInOrderData(dineInOrderData) ?: return -1L
        // Returns the table's total row count, not the id of the row just written.
        return dineInOrderDao.count()
    }

    override suspend fun isDineInOrder(orderNumber: String): Boolean {
        return dineInOrderDao.getDineInOrder(orderNumber) != null
    }

    override suspend fun deleteAll() {
        dineInOrderDao.deleteAll()
    }
}
