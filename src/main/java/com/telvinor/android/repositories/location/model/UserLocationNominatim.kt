/*
 * Builds a Nominatim from a device location result and a reverse-geocoded address. Street,
 * postcode and city are taken from the address and joined into the display text, which also serves
 * as the title. The init block relies on the initializers above it having already set those three
 * fields. Coordinates are present only when the location result is a success.
 */
package com.telvinor.android.repositories.location.model

import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeResult
import com.telvinor.android.repositories.userlocation.UserLocationResult
import com.telvinor.android.repositories.userlocation.UserLocationSuccess

class UserLocationNominatim(
    override val countryIso: String,
    val locationResult: UserLocationResult?,
    val address: ReverseGeocodeResult?,
) : Nominatim() {
    val street: String? = address?.street
    val postcode: String? = address?.postcode
    val city: String? = address?.city
    override val formattedAddress: String
    override val title: String
        get() = formattedAddress
    override val latitude: Double? = (locationResult as? UserLocationSuccess)?.location?.latitude
    override val longitude: Double? = (locationResult as? UserLocationSuccess)?.location?.longitude

    init {
        val builder = StringBuilder()
        street?.let { builder.append(it) }
        // For example, street "High St", postcode "AB1" and city "Town" give "High St, AB1 Town".
        // A street alone gives "High St" with no comma, and all null gives an empty string.
        if (street != null && (postcode != null || city != null)) {
            builder.append(", ")
        }
        postcode?.let { builder.append(it) }
        if (postcode != null && city != null) {
            builder.append(" ")
        }
        city?.let { builder.append(it) }
        formattedAddress = builder.toString()
    }

    override fun asLocationHistoryNominatim(
        lat: Double?,
        lon: Double?,
        postcode: String?,
        formattedAddress: String?,
        deliveryAreaId: String?,
        deliveryAreaName: String?,
    ): LocationHistoryNominatim? {
        // Returns null whenever the base conversion does; otherwise it adds the delivery area,
        // street and city to the entry.
        return super.asLocationHistoryNominatim(
            lat,
            lon,
            postcode,
            formattedAddress,
            deliveryAreaId,
            deliveryAreaName,
        )?.apply {
            this.deliveryAreaId = deliveryAreaId
            this.deliveryAreaName = deliveryAreaName
            this.street = this@UserLocationNominatim.street
            this.city = this@UserLocationNominatim.city
        }
    }
}
