/*
 * Sets the user location to the given country together with a location result, but with no
 * resolved address.
 */
package com.telvinor.android.core.location

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.userlocation.UserLocationResult

internal class UserLocationResultUpdater(
    private val viewModel: AddressSearchViewModel,
    private val country: Country,
    private val update: UserLocationResult,
) {

    operator fun invoke() {
        // Assigns value instead of posting it, so the change is immediate and has to be made on
        // the main thread.
        viewModel.mutable(viewModel.userLocationNominatim).value =
            UserLocationNominatim(
                countryIso = country.isoCode,
                locationResult = update,
                address = null,
            )
    }
}
