/*
 * Wraps an autocomplete suggestion as a Google-backed Nominatim that has a place id and address
 * text but no coordinates. The init block derives street and formattedAddress from the suggestion
 * description. It throws IllegalArgumentException when the place id or the description is null.
 * Converting it to a history entry adds street, city and house number to the entry the base
 * builds.
 */
package com.telvinor.android.repositories.location.model

import com.telvinor.android.repositories.googleplaces.model.AutocompleteSuggestion

class AutocompleteNominatim(
    override val countryIso: String,
    val suggestion: AutocompleteSuggestion
) : GoogleNominatim() {
    /**
     * Always null, because a suggestion carries no coordinates.
     */
    override val latitude: Double? = null
    override val longitude: Double? = null

    override val googlePlaceId: String

    override val formattedAddress: String

    var street: String?
    var city: String? = null
    var houseNumber: String? = null
    var postcode: String? = null

    init {
        // Street keeps the text before the first comma, so "Main St 5, Berlin, Germany" gives
        // "Main St 5"; with no comma the whole description is kept.
        var street: String? = suggestion.description
        street?.let {
            val comaIndex = it.indexOf(",")
            if(comaIndex > -1) {
                street = it.removeRange(comaIndex, it.length)
            }
        }
        this.street = street

        googlePlaceId = suggestion.placeId ?: throw IllegalArgumentException("suggestion should have a place reference")

        // This cuts at the last comma instead, so the same example gives "Main St 5, Berlin".
        formattedAddress = suggestion.description?. let {
            val comaIndex = it.lastIndexOf(",")
            if(comaIndex > -1) {
                return@let it.removeRange(comaIndex, it.length)
            }
            return@let it
        } ?: throw IllegalArgumentException("geocode should have formattedAddress")
    }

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
            // city and houseNumber are never set in this class, so they copy null unless a caller
            // assigned them.
            it?.street = this.street
            it?.city = this.city
            it?.houseNumber = this.houseNumber
        }
    }
}
