/*
 * Reads, saves and clears delivery addresses in the local database. Each call goes straight to the
 * delivery address DAO, and reads are looked up by delivery area ID and country ISO code.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.datasource

import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressData
import com.telvinor.android.repositories.database.ApplicationDatabase

import javax.inject.Inject

class DeliveryAddressLocalDataSource @Inject constructor(val database: ApplicationDatabase) {
    suspend fun getAddress(deliveryAreaId: String, countryIso: String): DeliveryAddressData {
        return database.deliveryAddressDao().getDeliveryAddressDataByIdAndIso(deliveryAreaId, countryIso)
    }

    /**
     * Any positive number returned by the upsert counts as success, and zero gives false.
     */
    suspend fun setAddress(deliveryAddress: DeliveryAddressData): Boolean =
        database.deliveryAddressDao().upsertDeliveryAddressData(deliveryAddress) > 0

    suspend fun clearAddresses() {
        database.deliveryAddressDao().clearDeliveryAddress()
    }
}
