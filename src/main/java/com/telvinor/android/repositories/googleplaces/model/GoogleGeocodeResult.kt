package com.telvinor.android.repositories.googleplaces.model

import com.google.gson.annotations.SerializedName
import com.telvinor.android.repositories.enums.GooglePlaceStatus
import com.telvinor.android.repositories.googleplaces.model.nested.AddressComponent
import com.telvinor.android.repositories.googleplaces.model.nested.Geometry
import com.telvinor.android.repositories.googleplaces.model.nested.getShortName

class GoogleGeocodeResult {

    var results: List<Geocode>? = null

    /**
     * Gson skips constructors, so status stays unset if the response lacks it and reading it then
     * throws.
     */
    lateinit var status: GooglePlaceStatus

    /**
     * As an inner class, each Geocode keeps a reference to its enclosing GoogleGeocodeResult.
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
         * Each getter returns null when addressComponents is absent or no component carries the
         * requested type.
         */
        override fun getStreet() = addressComponents?.getShortName("route")

        /**
         * House number, street_number, is kept apart from the route returned as the street.
         */
        fun getHouseNumber() = addressComponents?.getShortName("street_number")

        override fun getPostcode() = addressComponents?.getShortName("postal_code")

        override fun getCity() = addressComponents?.getShortName("locality")

        override fun getCountry() = addressComponents?.getShortName("country")

        override fun getAdminArea1() = addressComponents?.getShortName("administrative_area_level_1")

        override fun getAdminArea2() = addressComponents?.getShortName("administrative_area_level_2")

        /**
         * Admin levels 3 to 5 are outside ReverseGeocodeResult, so only callers holding a Geocode
         * can read them.
         */
        fun getAdminArea3() = addressComponents?.getShortName("administrative_area_level_3")

        fun getAdminArea4() = addressComponents?.getShortName("administrative_area_level_4")

        fun getAdminArea5() = addressComponents?.getShortName("administrative_area_level_5")
    }
}
