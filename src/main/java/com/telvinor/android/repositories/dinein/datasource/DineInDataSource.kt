/*
 * Suspend-based contract for saving, checking and clearing locally recorded dine-in order numbers.
 */
package com.telvinor.android.repositories.dinein.datasource

import com.telvinor.android.repositories.dinein.model.DineInOrderData

interface DineInDataSource {
    suspend fun saveDineInOrder(dineInOrder: DineInOrderData): Long
    suspend fun isDineInOrder(orderNumber: String): Boolean
    suspend fun deleteAll()
}
