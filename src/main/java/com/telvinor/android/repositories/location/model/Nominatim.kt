/*
 * Base for every place kind in the location model, serializable so it can travel inside a Parcel.
 * Each kind supplies address, country and coordinates, and title defaults to the address. The
 * first conversion overload takes the coordinates, delivery area id and address from a
 * RestaurantListLocation and passes them to the second overload. The second overload builds a new
 * history entry.
 */
package com.telvinor.android.repositories.location.model

sealed class Nominatim : java.io.Serializable {
    abstract val formattedAddress: String
    abstract val countryIso: String
    abstract val latitude: Double?
    abstract val longitude: Double?

    open val title: String
        get() = formattedAddress

    open fun asLocationHistoryNominatim(
        location: RestaurantListLocation,
        formattedAddress: String?,
        postcode: String?
    ): LocationHistoryNominatim? {
        return asLocationHistoryNominatim(
            lat = location.latitude,
            lon = location.longitude,
            postcode = postcode,
            formattedAddress = formattedAddress,
            deliveryAreaId = location.deliveryAreaId,
            deliveryAreaName = location.formattedAddress
        )
    }

    open fun asLocationHistoryNominatim(
        lat: Double? = null,
        lon: Double? = null,
        postcode: String? = null,
        formattedAddress: String? = null,
        deliveryAreaId: String?,
        deliveryAreaName: String?
    ): LocationHistoryNominatim? {
        // Uses the given address, else this one; a blank result such as "  " yields null instead
        // of an entry.
        return (formattedAddress ?: this.formattedAddress).takeIf { it.isNotBlank() }?.let { resolvedFormattedAddress ->
            LocationHistoryNominatim(
                formattedAddress = resolvedFormattedAddress,
                countryIso = countryIso,
                latitude = lat,
                longitude = lon
            ).also {
                postcode?.let { postcode -> it.postcode = postcode }
                it.deliveryAreaId = deliveryAreaId
                it.deliveryAreaName = deliveryAreaName
            }
        }
    }
}
