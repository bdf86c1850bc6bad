package com.telvinor.android.repositories.checkout.deliveryaddress.model

/**
 * Object holder for the current selected delivery note.
 *
 * @property deliveryNote Current note
 * @property persist Whether this note must be saved for future use, by User's choice
 */
data class DeliveryNoteData(
    val deliveryNote: String,
    val persist: Boolean
)
