/*
 * Implements the current-orders repository by passing each lookup, save, delete and clear straight
 * to a local orders data source, keyed by order number. It adds no mapping, threading or caching.
 */
package com.telvinor.android.repositories.order

import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSource
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository

import javax.inject.Inject

class CurrentOrdersRepositoryImpl @Inject constructor(
    private val ordersLocalDataSource: OrdersLocalDataSource
) : CurrentOrdersRepository {


    /**
     * Returns the data source's result unchanged, including null when no order matches.
     */
    override suspend fun getOrder(orderNumber: String) =
        ordersLocalDataSource.get(orderNumber)

    override suspend fun saveOrder(order: Order) =
        ordersLocalDataSource.insert(order)

    override suspend fun deleteOrder(orderNumber: String) =
        ordersLocalDataSource.delete(orderNumber)

    override suspend fun clearOrders() =
        ordersLocalDataSource.clear()
}
