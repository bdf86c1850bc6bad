/*
 * Declares synchronous, non-suspending storage operations on OrderData records, which are read and
 * deleted by order number.
 */
package com.telvinor.android.repositories.order.dao

import com.telvinor.android.repositories.order.model.OrderData

interface OrderDataDao {

    fun get(orderNumber: String): OrderData?

    fun insert(orderData: OrderData)

    fun delete(orderNumber: String)

    fun deleteAll()
}
