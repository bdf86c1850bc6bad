/*
 * Holds a parsed geocoding response: a status and a list of candidate results, each exposed
 * through the ReverseGeocodeResult properties. The address getters store nothing. Each one passes
 * a Google address type name to getShortName every time it is read, so it always reflects the
 * current addressComponents list.
 */
package com.telvinor.android.repositories.googleplaces.model

import com.google.gson.annotations.SerializedName
import com.telvinor.android.repositories.enums.GooglePlaceStatus
import com.telvinor.android.repositories.googleplaces.model.nested.AddressComponent
import com.telvinor.android.repositories.googleplaces.model.nested.Geometry
import com.telvinor.android.repositories.googleplaces.model.nested.getShortName

class GoogleGeocodeResult {

    var results: List<Geocode>? = null

    /**
     * Because this is lateinit, reading status before it has been set, for example when the
     * response carried none, throws UninitializedPropertyAccessException.
     */
    lateinit var status: GooglePlaceStatus

    /**
     * Declared inner, so each Geocode keeps a reference to its enclosing GoogleGeocodeResult.
     */
    inner class Geocode : ReverseGeocodeResult {
        @SerializedName("address_components")
        var addressComponents: List<AddressComponent>? = null

        @SerializedName("formatted_address")
        var formattedAddress: String? = null

        var geometry: Geometry? = null

        @SerializedName("place_id")
        var placeId: String? = null

        var types: List<String>? = null

        /**
         * Through the safe call, this and every getter below yield null when addressComponents is
         * null.
         */
        override val street get() = addressComponents?.getShortName("route")

        val houseNumber get() = addressComponents?.getShortName("street_number")

        override val postcode get() = addressComponents?.getShortName("postal_code")

        override val city get() = addressComponents?.getShortName("locality")

        override val country get() = addressComponents?.getShortName("country")

        override val adminArea1 get() = addressComponents?.getShortName("administrative_area_level_1")

        override val adminArea2 get() = addressComponents?.getShortName("administrative_area_level_2")

        val adminArea3 get() = addressComponents?.getShortName("administrative_area_level_3")

        val adminArea4 get() = addressComponents?.getShortName("administrative_area_level_4")

        val adminArea5 get() = addressComponents?.getShortName("administrative_area_level_5")
    }
}
