/*
 * Wraps a geocoding result as a Google-backed Nominatim, copying coordinates, address parts and
 * place id from it. Unlike an autocomplete entry it may have coordinates, and its place id may be
 * null. The init block throws IllegalArgumentException when the result has no formatted address.
 * Converting it to a history entry copies street, city and house number onto the entry the base
 * builds.
 */
package com.telvinor.android.repositories.location.model

import com.telvinor.android.repositories.googleplaces.model.GoogleGeocodeResult

class GeocodeNominatim(
    override val countryIso: String,
    geocode: GoogleGeocodeResult.Geocode
) : GoogleNominatim() {
    override val latitude: Double?
    override val longitude: Double?
    override val formattedAddress: String
    val street: String?

    val postcode: String?
    val city: String?
    val houseNumber: String?
    override val googlePlaceId: String?

    init {
        // Null when the result lacks geometry or a location.
        latitude = geocode.geometry?.location?.lat
        longitude = geocode.geometry?.location?.lng

        val geocodFormattedAddress = geocode.formattedAddress ?: throw IllegalArgumentException("geocode should have formattedAddress")
        // Drops the text from the last comma on, so "Main St 5, Berlin, Germany" becomes "Main St
        // 5, Berlin"; with no comma the address is kept whole.
        formattedAddress = geocodFormattedAddress.lastIndexOf(",").let { comaIndex ->
            if (comaIndex > -1) geocodFormattedAddress.removeRange(comaIndex, geocodFormattedAddress.length) else geocodFormattedAddress
        }

        street = geocode.street
        postcode = geocode.postcode
        city = geocode.city
        houseNumber = geocode.houseNumber
        googlePlaceId = geocode.placeId
    }

    override val title: String
        get() = formattedAddress

    override fun asLocationHistoryNominatim(
        lat: Double?,
        lon: Double?,
        postcode: String?,
        formattedAddress: String?,
        deliveryAreaId: String?,
        deliveryAreaName: String?
    ): LocationHistoryNominatim? {
        return super.asLocationHistoryNominatim(
            lat = lat,
            lon = lon,
            postcode = postcode,
            formattedAddress = formattedAddress,
            deliveryAreaId = deliveryAreaId,
            deliveryAreaName = deliveryAreaName
        ).also {
            it?.deliveryAreaId = deliveryAreaId
            it?.deliveryAreaName = deliveryAreaName
            it?.street = this.street
            it?.city = this.city
            it?.houseNumber = this.houseNumber
        }
    }
}
