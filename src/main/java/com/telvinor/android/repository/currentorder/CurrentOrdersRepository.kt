/*
 * Contract for saving, fetching by order number, deleting and clearing current orders.
 */
package com.telvinor.android.repository.currentorder

import com.telvinor.android.domain.placeorder.Order

interface CurrentOrdersRepository {
    suspend fun saveOrder(order: Order)
    suspend fun getOrder(orderNumber: String): Order?
    suspend fun deleteOrder(orderNumber: String)
    suspend fun clearOrders()
}
