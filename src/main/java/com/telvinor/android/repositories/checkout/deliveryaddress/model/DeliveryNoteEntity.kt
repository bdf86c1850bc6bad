/*
 * Holds one delivery note keyed by country code and delivery area.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.model

data class DeliveryNoteEntity(
    val countryIso: String,
    val deliveryAreaId: String,
    val deliveryNote: String,
)
