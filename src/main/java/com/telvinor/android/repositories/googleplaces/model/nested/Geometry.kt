package com.telvinor.android.repositories.googleplaces.model.nested

import com.google.gson.annotations.SerializedName

/**
 * Nullable Gson-bound geocode geometry; locationType maps the snake_case "location_type" field.
 */
class Geometry {
    var location: Location? = null
    @SerializedName("location_type")
    var locationType: String? = null
    var viewport: Viewport? = null
}

/**
 * A point of a Google answer ("lat", "lng").
 */
class Location {
    var lat: Double? = null
    var lng: Double? = null
}
