package com.telvinor.android.domain.useraddress

/**
 * Every address part is non-null, so implementations must supply them all.
 */
interface FormattableAddress {
    val countryIso: String
    val houseNumber: String
    val streetName: String
    val postcode: String
    val city: String
}
