/*
 * Holds a parsed place details response: a status plus one details object.
 */
package com.telvinor.android.repositories.googleplaces.model

import com.google.gson.annotations.SerializedName
import com.telvinor.android.repositories.enums.GooglePlaceStatus

class PlaceDetailsResult {

    lateinit var status: GooglePlaceStatus

    /**
     * Starts as an empty PlaceDetails rather than null.
     */
    @SerializedName("result")
    var result: PlaceDetails = PlaceDetails()
}
