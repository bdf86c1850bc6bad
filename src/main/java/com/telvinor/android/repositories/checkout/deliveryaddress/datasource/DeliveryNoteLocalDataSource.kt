/*
 * Stores delivery notes in the local database, one for each delivery area ID and country ISO pair.
 * Each call goes to the delivery note DAO, and its numeric results become booleans.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.datasource

import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteEntity
import com.telvinor.android.repositories.database.ApplicationDatabase

import javax.inject.Inject

class DeliveryNoteLocalDataSource @Inject constructor(val database: ApplicationDatabase) {

    suspend fun getNote(deliveryAreaId: String, countryIso: String): DeliveryNoteEntity =
        database.deliveryNoteDao().getDeliveryNote(deliveryAreaId, countryIso)

    /**
     * A result above zero counts as success.
     */
    suspend fun setNote(deliveryNoteData: DeliveryNoteEntity): Boolean =
        database.deliveryNoteDao().insertDeliveryNote(deliveryNoteData) > 0L

    /**
     * True only when the DAO reports more than zero deletions.
     */
    suspend fun removeNote(deliveryAreaId: String, countryIso: String): Boolean =
        database.deliveryNoteDao().deleteDeliveryNote(deliveryAreaId, countryIso) > 0

    /**
     * Unlike removeNote, this takes no key and returns nothing.
     */
    suspend fun deleteDeliveryNotes() {
        database.deliveryNoteDao().deleteDeliveryNotes()
    }
}
