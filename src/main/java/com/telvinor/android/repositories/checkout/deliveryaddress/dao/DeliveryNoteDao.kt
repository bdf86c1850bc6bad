/*
 * Room access to the delivery_note table, whose rows are keyed by country code and delivery area
 * together.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteEntity

/**
 * The delivery notes the user chose to keep, one per country and delivery area.
 */
@Dao
interface DeliveryNoteDao {

    /**
     * REPLACE makes a note for a pair that already has one overwrite the old row, so each pair
     * keeps at most one note.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDeliveryNote(deliveryNoteData: DeliveryNoteEntity): Long

    /**
     * Returns how many rows were removed, which is 0 when that pair had no note.
     */
    @Query("DELETE FROM delivery_note WHERE deliveryAreaId = :deliveryAreaId AND countryIso = :countryIso ")
    suspend fun deleteDeliveryNote(deliveryAreaId: String, countryIso: String): Int

    /**
     * Removes the notes of every country and area at once.
     */
    @Query("DELETE FROM delivery_note")
    suspend fun deleteDeliveryNotes()

    @Query("SELECT * FROM delivery_note WHERE deliveryAreaId = :deliveryAreaId AND countryIso = :countryIso")
    suspend fun getDeliveryNote(deliveryAreaId: String, countryIso: String): DeliveryNoteEntity
}
