/*
 * Declares suspend operations to save, look up and clear dine-in orders by their order number.
 */
package com.telvinor.android.repositories.dinein.repository

interface DineInOrderRepository {
    suspend fun saveDineInOrder(orderNumber: String): Long
    suspend fun isDineInOrder(orderNumber: String): Boolean
    suspend fun deleteAll()
}
