/*
 * Selects a restaurant list location and marks that a location is chosen; a null locationResult
 * falls back to addressFromSuggestionResult.
 */
package com.telvinor.android.core.location

import com.telvinor.android.repositories.location.model.RestaurantListLocation

internal class VagueAddressResultHandler(
    private val viewModel: AddressSearchViewModel,
    private val locationResult: RestaurantListLocation?,
    private val addressFromSuggestionResult: RestaurantListLocation,
) {

    suspend operator fun invoke() {
        viewModel.mutable(viewModel.noLocationSelected).postValue(false)
        (locationResult ?: addressFromSuggestionResult).let { restaurantListLocation ->
            viewModel.mutable(viewModel.selectedRestaurantListLocation).postValue(restaurantListLocation)
            // Receives the same location that was just posted as the selection.
            viewModel.clearDynamicDeliveryDetailsCache(restaurantListLocation)
        }
    }
}
