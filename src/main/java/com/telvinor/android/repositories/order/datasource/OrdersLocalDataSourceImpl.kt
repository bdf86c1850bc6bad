/*
 * Connects domain orders to the synchronous OrderDataDao. Each method switches to Dispatchers.IO
 * so the DAO call runs off the caller's thread. An OrderDataMapper converts Order to OrderData on
 * the way in and back on the way out.
 */
package com.telvinor.android.repositories.order.datasource

import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.repositories.order.dao.OrderDataDao
import com.telvinor.android.repositories.order.model.OrderDataMapper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrdersLocalDataSourceImpl @Inject constructor(
    private val orderDataDao: OrderDataDao,
    private val mapper: OrderDataMapper
) : OrdersLocalDataSource {

    override suspend fun get(orderNumber: String) = withContext(Dispatchers.IO) {
        // A missing record stays null, and the mapper runs only on a row that was found.
        orderDataDao.get(orderNumber)?.let { mapper.mapDataToDomain(it) }
    }

    override suspend fun insert(order: Order) = withContext(Dispatchers.IO) {
        orderDataDao.insert(mapper.mapDomainToData(order))
    }

    override suspend fun delete(orderNumber: String) = withContext(Dispatchers.IO) {
        orderDataDao.delete(orderNumber)
    }

    override suspend fun clear() = withContext(Dispatchers.IO) {
        orderDataDao.deleteAll()
    }
}
