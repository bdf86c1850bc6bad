package com.telvinor.android.repositories.checkout.deliveryaddress.datasource

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource

import javax.inject.Inject

/**
 * In-memory notes keyed by area and country, so equal pairs share one entry through data class
 * equality.
 */
class DeliveryNoteMemoryDataSource @Inject constructor() :
    KeyValueMemoryDataSource<DeliveryNoteMemoryDataSource.Parameters, String>() {
    /**
     * Composite key that combines both Delivery Area's ID and current country's ISO; in order
     * to uniquely identify each <deliveryAreaId, countryIso> tuple and store
     * the corresponding Delivery Note.
     * @property deliveryAreaId DeliveryArea's ID
     * @property countryIso Country ISO code
     */
    data class Parameters(val deliveryAreaId: String, val countryIso: String)
}
