package com.telvinor.android.repositories.checkout.deliveryaddress.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressData

/**
 * The delivery addresses the user entered, one per country and delivery area.
 */
@Dao
interface DeliveryAddressDao {

    /**
     * With ABORT, inserting a conflicting row throws instead of replacing it.
     * upsertDeliveryAddressData tries the update first for that reason.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertDeliveryAddressData(deliveryAddress: DeliveryAddressData): Long

    /**
     * This matches rows by primary key and returns how many changed, where 0 means nothing stored
     * matched.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateDeliveryAddressData(deliveryAddress: DeliveryAddressData): Int

    /**
     * This removes the stored addresses of every country and delivery area.
     */
    @Query("DELETE FROM delivery_address")
    suspend fun clearDeliveryAddress()

    @Query("SELECT * FROM delivery_address WHERE deliveryAreaId = :deliveryAreaId AND countryIso = :countryIso")
    suspend fun getDeliveryAddressDataByIdAndIso(deliveryAreaId: String, countryIso: String): DeliveryAddressData

    /**
     * Updates the stored address of the same country and delivery area, or inserts it when there
     * is none; a positive result means a row was written.
     */
    suspend fun upsertDeliveryAddressData(deliveryAddress: DeliveryAddressData): Int {
        // The update runs first so that an existing row never reaches the ABORT insert.
        val updated = updateDeliveryAddressData(deliveryAddress)
        // Any positive row id from the insert is reported as one written row.
        return if (updated > 0) updated else if (insertDeliveryAddressData(deliveryAddress) > 0) 1 else 0
    }
}
