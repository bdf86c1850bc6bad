/*
 * A postcode-based Nominatim with no coordinates, whose title is its postcode.
 */
package com.telvinor.android.repositories.location.model

class PostcodeNominatim(
    override val countryIso: String,
    val postcode: String,
    formattedAddress: String? = null
) : Nominatim() {
    override val title get() = postcode
    override val formattedAddress: String
    override val latitude: Nothing? = null
    override val longitude: Nothing? = null

    init {
        // An address that is passed in is kept as given; otherwise " ab1 2cd " becomes "AB1 2CD".
        this.formattedAddress = formattedAddress ?: postcode.trim().uppercase()
    }
}
