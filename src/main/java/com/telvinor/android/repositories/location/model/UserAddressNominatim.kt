/*
 * Wraps a saved user address as a Nominatim with no coordinates, whose title is its formatted
 * text.
 */
package com.telvinor.android.repositories.location.model

import com.telvinor.android.domain.useraddress.UserAddress
import com.telvinor.android.repositories.addresses.AddressFormatterImpl

class UserAddressNominatim(
    override val countryIso: String,
    val userAddress: UserAddress,
) : Nominatim() {
    val formatAddress = AddressFormatterImpl()
    /**
     * Falls back to an empty string when the formatter returns null.
     */
    override val formattedAddress: String = formatAddress(userAddress) ?: ""
    override val title: String
        get() = formattedAddress
    val postcode: String? = userAddress.postcode
    override val latitude: Double? = null
    override val longitude: Double? = null
}
