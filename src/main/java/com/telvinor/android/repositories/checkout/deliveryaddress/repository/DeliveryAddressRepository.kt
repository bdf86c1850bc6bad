/*
 * Passes delivery address reads, writes and deletion straight through to the local data source,
 * adding no caching or mapping of its own.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.repository

import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressData
import javax.inject.Inject

class DeliveryAddressRepository @Inject constructor(
    private val localDataSource: DeliveryAddressLocalDataSource,
) {

    // Delivery addresses
    suspend fun getAddress(deliveryAreaId: String, countryIso: String): DeliveryAddressData? =
        localDataSource.getAddress(deliveryAreaId, countryIso)

    /**
     * The Boolean result comes unchanged from the local data source.
     */
    suspend fun setAddress(address: DeliveryAddressData): Boolean =
        localDataSource.setAddress(address)

    suspend fun deleteAddresses() {
        localDataSource.clearAddresses()
    }
}
