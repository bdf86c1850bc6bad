package com.telvinor.android.domain.useraddress

/**
 * Only the country is required; a missing part is left out of the formatted address.
 */
interface FormattableAddress {
    val countryIso: String
    val houseNumber: String?
    val streetName: String?
    val postcode: String?
    val city: String?
}
