/*
 * Declares how delivery notes are read, saved, dropped from memory and wiped, per delivery area
 * and country; the persist flag picks where a saved note lives.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.repository

import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteData

interface DeliveryNoteRepository {
    suspend fun getDeliveryNote(deliveryAreaId: String, countryIso: String): DeliveryNoteData?
    suspend fun setDeliveryNote(
        deliveryAreaId: String,
        countryIso: String,
        deliveryNote: String,
        persistDeliveryNote: Boolean,
    )

    suspend fun clearNoteInMemory(deliveryAreaId: String, countryIso: String)

    suspend fun deleteDeliveryNotes()
}
