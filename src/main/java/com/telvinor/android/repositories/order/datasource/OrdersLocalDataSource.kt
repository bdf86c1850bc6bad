/*
 * Declares suspending storage of domain Order objects, which are looked up and deleted by order
 * number.
 */
package com.telvinor.android.repositories.order.datasource

import com.telvinor.android.domain.placeorder.Order

interface OrdersLocalDataSource {

    suspend fun get(orderNumber: String): Order?

    suspend fun insert(order: Order)

    suspend fun delete(orderNumber: String)

    suspend fun clear()
}
