/*
 * Sets the user location to just the given country's ISO code, with no location result or address,
 * which replaces any earlier ones.
 */
package com.telvinor.android.core.location

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.location.model.UserLocationNominatim

internal class UserLocationUpdater(
    private val viewModel: AddressSearchViewModel,
    private val country: Country,
) {

    operator fun invoke() {
        viewModel.mutable(viewModel.userLocationNominatim).value =
            UserLocationNominatim(
                countryIso = country.isoCode,
                locationResult = null,
                address = null,
            )
    }
}
