/*
 * Keeps delivery notes in two stores keyed by delivery area and country: a local data source for
 * notes the user chose to keep and a memory data source for notes held only for now. Writes pick
 * the store from the note text and the persist flag. Reads check the local store first, so a local
 * note hides any memory note for the same key.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.repository

import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteMemoryDataSource
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteData
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteEntity
import javax.inject.Inject

internal class DeliveryNoteRepositoryImpl @Inject constructor(
    private val deliveryNoteMemoryDataSource: DeliveryNoteMemoryDataSource,
    private val deliveryNoteLocalDataSource: DeliveryNoteLocalDataSource,
) : DeliveryNoteRepository {

    /**
     * The persist flag in the result reports which store answered: true for a local note, false
     * for one found only in memory, and null when neither holds a note.
     */
    override suspend fun getDeliveryNote(deliveryAreaId: String, countryIso: String): DeliveryNoteData? {
        return deliveryNoteLocalDataSource.getNote(deliveryAreaId = deliveryAreaId, countryIso = countryIso)
            ?.deliveryNote?.let {
                DeliveryNoteData(
                    deliveryNote = it,
                    persist = true,
                )
            }
            ?: deliveryNoteMemoryDataSource.get(
                DeliveryNoteMemoryDataSource.Parameters(
                    countryIso = countryIso,
                    deliveryAreaId = deliveryAreaId,
                ),
            )?.let { DeliveryNoteData(it, persist = false) }
    }

    override suspend fun setDeliveryNote(
        deliveryAreaId: String,
        countryIso: String,
        deliveryNote: String,
        persistDeliveryNote: Boolean,
    ) {
        val parameters =
            DeliveryNoteMemoryDataSource.Parameters(
                countryIso = countryIso,
                deliveryAreaId = deliveryAreaId,
            )

        when {
            // A blank note such as "  " erases the key from both stores rather than saving
            // whitespace.
            deliveryNote.isBlank() -> {
                deliveryNoteLocalDataSource.removeNote(deliveryAreaId = deliveryAreaId, countryIso = countryIso)
                deliveryNoteMemoryDataSource.remove(parameters)
            }
            // The memory entry is left in place here; reads still return the local note because it
            // is checked first.
            persistDeliveryNote -> {
                deliveryNoteLocalDataSource.setNote(
                    DeliveryNoteEntity(
                        countryIso = countryIso,
                        deliveryAreaId = deliveryAreaId,
                        deliveryNote = deliveryNote,
                    ),
                )
            }
            else -> {
                // Removing the local copy first lets the memory note be seen, since a local note
                // would otherwise win on read.
                deliveryNoteLocalDataSource.removeNote(deliveryAreaId = deliveryAreaId, countryIso = countryIso)
                deliveryNoteMemoryDataSource.set(
                    key = parameters,
                    obj = deliveryNote,
                )
            }
        }
    }

    override suspend fun clearNoteInMemory(deliveryAreaId: String, countryIso: String) {
        deliveryNoteMemoryDataSource.remove(
            key = DeliveryNoteMemoryDataSource.Parameters(
                deliveryAreaId = deliveryAreaId,
                countryIso = countryIso,
            ),
        )
    }

    /**
     * Clears every note in both stores, memory first.
     */
    override suspend fun deleteDeliveryNotes() {
        deliveryNoteMemoryDataSource.clear()
        deliveryNoteLocalDataSource.deleteDeliveryNotes()
    }
}
