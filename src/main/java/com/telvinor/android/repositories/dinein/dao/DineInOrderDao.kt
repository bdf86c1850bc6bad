/*
 * Room access to the dine_in_order_data table, all through suspend functions: write an order row
 * with replace on conflict, look one up by orderNumber, count every row, or clear the table.
 */
package com.telvinor.android.repositories.dinein.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telvinor.android.repositories.dinein.model.DineInOrderData

@Dao
interface DineInOrderDao {
    /**
     * Insert a dineInOrderData into the database. If the dineInOrderData already exists, replace it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDineInOrderData(dineInOrderData: DineInOrderData): Long?

    @Query("SELECT * FROM dine_in_order_data WHERE orderNumber = :orderNumber")
    suspend fun getDineInOrder(orderNumber: String): DineInOrderData?

    @Query("SELECT count(1) FROM dine_in_order_data")
    suspend fun count(): Long

    /**
     * Clears every row, after which count() reports zero.
     */
    @Query("DELETE FROM dine_in_order_data")
    suspend fun deleteAll()
}
