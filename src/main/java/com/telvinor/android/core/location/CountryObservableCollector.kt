/*
 * Resets the address search view model each time a flow emits a non-null country, clearing the
 * query and autocomplete results and refreshing the postcode and address data.
 */
package com.telvinor.android.core.location

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.deeplink.DeepLinkType
import kotlinx.coroutines.flow.FlowCollector

internal class CountryObservableCollector(
    private val viewModel: AddressSearchViewModel,
) : FlowCollector<Country?> {

    override suspend fun emit(value: Country?) {
        if (value == null) return
        viewModel.query.postValue("")
        viewModel.updatePostcodeNominatim()
        viewModel.autocompleteNominatims.postValue(emptyList())
        viewModel.updateUserAddressList()
        // Only the first non-null country clears the selected location and may load the initial
        // location, because isCountrySet stays true afterwards.
        if (!viewModel.isCountrySet) {
            viewModel.isCountrySet = true

            viewModel.mutable(viewModel.selectedLocation).postValue(null)

            // The initial location is only loaded when no menu deep link is pending
            if (DeepLinkType.MENU != viewModel.deepLinkRepository.getDeepLink()?.deepLinkType) {
                viewModel.loadInitialLocation()
            }
        }
    }
}
