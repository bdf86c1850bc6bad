/*
 * Holds the result of a place details answer as parsed by Gson. The street, house number, postcode
 * and city properties are derived on each read from addressComponents.
 */
package com.telvinor.android.repositories.googleplaces.model

import com.google.gson.annotations.SerializedName
import com.telvinor.android.repositories.googleplaces.model.nested.AddressComponent
import com.telvinor.android.repositories.googleplaces.model.nested.Geometry
import com.telvinor.android.repositories.googleplaces.model.nested.getShortName

/**
 * The "result" of a Google place details answer; the address parts are read from its components.
 */
class PlaceDetails {
    /**
     * The serialized names map the answer's snake_case keys onto these properties.
     */
    @SerializedName("address_components")
    var addressComponents: List<AddressComponent>? = null

    @SerializedName("formatted_address")
    var formattedAddress: String? = null

    /**
     * Has no annotation, so Gson matches the key by the property name itself.
     */
    var geometry: Geometry? = null

    @SerializedName("place_id")
    var placeId: String? = null

    var types: List<String>? = null

    /**
     * Recomputed on every read. It is null when the component list is missing.
     */
    val street: String?
        get() = addressComponents?.getShortName("route")

    val houseNumber: String?
        get() = addressComponents?.getShortName("street_number")

    val postcode: String?
        get() = addressComponents?.getShortName("postal_code")

    val city: String?
        get() = addressComponents?.getShortName("locality")
}
