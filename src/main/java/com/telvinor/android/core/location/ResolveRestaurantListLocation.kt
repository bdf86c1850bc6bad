/*
 * Resolves a restaurant-list location from an optional nominatim, then on the main dispatcher
 * marks a location as selected, stores it and clears its delivery-details cache.
 */
package com.telvinor.android.core.location

import com.telvinor.android.repositories.location.model.Nominatim
import kotlinx.coroutines.withContext

internal suspend fun AddressSearchViewModel.resolveRestaurantListLocation(nominatim: Nominatim?) {
    // A null result changes nothing.
    getRestaurantListLocation(nominatim)?.let { listLocation ->
        withContext(dispatchers.main) {
            noLocationSelected.mutable().postValue(false)
            selectedRestaurantListLocation.mutable().postValue(listLocation)
            clearDynamicDeliveryDetailsCache(listLocation)
        }
    }
}
