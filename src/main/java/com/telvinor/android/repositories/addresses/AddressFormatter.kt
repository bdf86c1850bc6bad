package com.telvinor.android.repositories.addresses

import com.telvinor.android.domain.useraddress.FormattableAddress

/**
 * Writes an address the way the country writes it: street and house number (in the country's
 * order), then postcode and city. Null when nothing is left to show.
 */
interface AddressFormatter {

    /**
     * Every part may be left out. countryIso is required because it decides whether the house
     * number comes before the street.
     */
    operator fun invoke(
        street: String? = null,
        houseNumber: String? = null,
        postcode: String? = null,
        city: String? = null,
        countryIso: String
    ): String?

    operator fun invoke(address: FormattableAddress): String?
}
