/*
 * Posts an already converted list of user addresses to the view model for its observers.
 */
package com.telvinor.android.core.location

import com.telvinor.android.repositories.location.model.UserAddressNominatim

internal class UserAddressListPoster(
    private val viewModel: AddressSearchViewModel,
    private val addresses: List<UserAddressNominatim>,
) {

    operator fun invoke() {
        viewModel.allUserAddresses.postValue(addresses)
    }
}
