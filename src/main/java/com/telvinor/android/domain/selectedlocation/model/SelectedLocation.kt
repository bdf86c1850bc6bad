package com.telvinor.android.domain.selectedlocation.model

/**
 * The location the user chose to order for: a postcode area, a district, or a sub-area of a
 * delivery area. deliveryAreaId is what restaurant lists and menus are requested with; coordinates
 * may be missing for postcode and sub-area locations.
 */
sealed class SelectedLocation {
    /**
     * Every kind must have a delivery area id; all other location fields may be absent.
     */
    abstract val deliveryAreaId: String
    abstract val latitude: Double?
    abstract val longitude: Double?
    abstract val description: String?
    abstract val googlePlaceId: String?
    abstract val postcode: String?

    /**
     * Zero is treated as missing, so a location at exactly 0.0 never counts as having coordinates.
     */
    val hasValidCoordinates: Boolean
        get() = latitude != null && longitude != null && latitude != 0.0 && longitude != 0.0

    /**
     * Only deliveryAreaId is required; coordinates may be missing.
     */
    data class Postcode(
        override val deliveryAreaId: String,
        override val latitude: Double? = null,
        override val longitude: Double? = null,
        override val description: String? = null,
        override val googlePlaceId: String? = null,
        override val postcode: String? = null
    ) : SelectedLocation()

    /**
     * Coordinates are non-null here, yet hasValidCoordinates is still false when either one is
     * 0.0.
     */
    data class District(
        override val deliveryAreaId: String,
        override val latitude: Double,
        override val longitude: Double,
        override val description: String? = null,
        override val googlePlaceId: String? = null,
        override val postcode: String? = null
    ) : SelectedLocation()

    /**
     * parentDeliveryAreaId names the delivery area this sub-area belongs to.
     */
    data class Subarea(
        override val deliveryAreaId: String,
        val deliveryAreaName: String,
        val parentDeliveryAreaId: String,
        override val postcode: String? = null,
        override val latitude: Double? = null,
        override val longitude: Double? = null,
        override val googlePlaceId: String? = null
    ) : SelectedLocation() {
        /**
         * Always deliveryAreaName, so a sub-area never has a null description.
         */
        override val description: String get() = deliveryAreaName
    }
}
