/*
 * A saved location-history entry holding an address and country with optional coordinates, plus
 * mutable metadata such as id, timestamp and delivery area. Converting it again updates and
 * returns the same instance rather than building a new one.
 */
package com.telvinor.android.repositories.location.model

data class LocationHistoryNominatim(
    override val formattedAddress: String,
    override val countryIso: String,
    override val latitude: Double?,
    override val longitude: Double?
) : Nominatim() {
    /**
     * Data class equality compares only the four constructor values, never id, timestamp or the
     * other vars.
     */
    var id: Int = 0
    var timestamp: Long = System.currentTimeMillis()
    var postcode: String? = null
    var deliveryAreaId: String? = null

    var deliveryAreaName: String? = null
    var street: String? = null
    var city: String? = null
    var houseNumber: String? = null

    override val title: String
        get() = formattedAddress

    override fun asLocationHistoryNominatim(
        lat: Double?,
        lon: Double?,
        postcode: String?,
        formattedAddress: String?,
        deliveryAreaId: String?,
        deliveryAreaName: String?
    ): LocationHistoryNominatim {
        return this.also {
            it.timestamp = System.currentTimeMillis()
            it.deliveryAreaId = deliveryAreaId
            // A null name keeps the stored one, while a null delivery area id clears it.
            deliveryAreaName?.let { name -> it.deliveryAreaName = name }
        }
    }
}
