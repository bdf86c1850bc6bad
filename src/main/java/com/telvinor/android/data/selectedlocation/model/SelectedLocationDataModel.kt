package com.telvinor.android.data.selectedlocation.model

/**
 * Local DataModel for the user's selected location.
 *
 * One of three types:
 * - [Postcode]: Location with optional coordinates.
 * - [District]: Location with specific coordinates.
 * - [Subarea]: A named delivery area with a parent delivery area.
 */
sealed class SelectedLocationDataModel {
    /**
     * Required for every subtype; the other shared fields may be null.
     */
    abstract val deliveryAreaId: String
    /**
     * Null on Postcode and Subarea when no coordinates are known; District always has a value.
     */
    abstract val latitude: Double?
    abstract val longitude: Double?
    abstract val description: String?
    abstract val googlePlaceId: String?
    abstract val postcode: String?

    /** Whether this location has non-null, non-zero coordinates. */
    val hasValidCoordinates: Boolean
        get() = latitude != null && longitude != null && latitude != 0.0 && longitude != 0.0

    /**
     * Location whose coordinates are optional.
     *
     * @property deliveryAreaId The delivery area id.
     * @property latitude Optional - location may not have coordinates.
     * @property longitude Optional - location may not have coordinates.
     * @property description Optional description of the location.
     * @property googlePlaceId Optional Google place id if available.
     * @property postcode The post code.
     */
    data class Postcode(
        override val deliveryAreaId: String,
        override val latitude: Double? = null,
        override val longitude: Double? = null,
        override val description: String? = null,
        override val googlePlaceId: String? = null,
        override val postcode: String? = null
    ) : SelectedLocationDataModel()

    /**
     * Location with specific coordinates.
     *
     * @property deliveryAreaId The delivery area id.
     * @property latitude The latitude of the location.
     * @property longitude The longitude of the location.
     * @property description The description of the location.
     * @property googlePlaceId The Google place id.
     * @property postcode The post code.
     */
    data class District(
        override val deliveryAreaId: String,
        override val latitude: Double,
        override val longitude: Double,
        override val description: String? = null,
        override val googlePlaceId: String? = null,
        override val postcode: String? = null
    ) : SelectedLocationDataModel()

    /**
     * A named delivery area with a parent delivery area.
     *
     * @property deliveryAreaId The delivery area id.
     * @property deliveryAreaName The name of the delivery area, also used as description.
     * @property parentDeliveryAreaId The id of the parent delivery area.
     * @property postcode The post code.
     * @property latitude The latitude of the area.
     * @property longitude The longitude of the area.
     * @property googlePlaceId The Google place id.
     */
    data class Subarea(
        override val deliveryAreaId: String,
        val deliveryAreaName: String,
        val parentDeliveryAreaId: String,
        override val postcode: String? = null,
        override val latitude: Double? = null,
        override val longitude: Double? = null,
        override val googlePlaceId: String? = null
    ) : SelectedLocationDataModel() {
        /**
         * Always equals deliveryAreaName, so it is non-null even though the base type allows null,
         * and it is not a constructor field, so equality and copy ignore it.
         */
        override val description: String get() = deliveryAreaName
    }
}
