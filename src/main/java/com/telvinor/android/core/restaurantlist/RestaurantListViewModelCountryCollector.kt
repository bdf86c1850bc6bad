/*
 * Reacts to each emitted country by reinitialising the view model's filters and clearing the
 * stored restaurant list address and location text.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.domain.country.model.Country
import kotlinx.coroutines.flow.FlowCollector

internal class RestaurantListViewModelCountryCollector(
    private val viewModel: RestaurantListViewModel
) : FlowCollector<Country?> {

    override suspend fun emit(value: Country?) {
        // Null countries are ignored, so filters and address stay untouched.
        value ?: return
        viewModel.initFilters()
        viewModel.mutable(viewModel.restaurantListAddress).postValue(null)
        viewModel.mutable(viewModel.locationText).postValue(null)
    }
}
