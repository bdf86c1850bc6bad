/*
 * A Nominatim for a named delivery sub-area inside a parent area, with no coordinates; its display
 * text is the area name.
 */
package com.telvinor.android.repositories.location.model

class SubAreaNominatim(
    override val countryIso: String,
    val areaId: String,
    val areaName: String,
    val parentAreaId: String,
) : Nominatim() {
    override val formattedAddress: String = areaName
    override val latitude: Nothing? = null
    override val longitude: Nothing? = null

    override fun asLocationHistoryNominatim(
        lat: Double?,
        lon: Double?,
        postcode: String?,
        formattedAddress: String?,
        deliveryAreaId: String?,
        deliveryAreaName: String?,
    ): LocationHistoryNominatim {
        // All arguments are ignored. The history entry is built only from this object, with
        // parentAreaId stored as the postcode and areaId and areaName as the delivery area.
        return LocationHistoryNominatim(areaName, countryIso, null, null).apply {
            this.postcode = this@SubAreaNominatim.parentAreaId
            this.deliveryAreaId = this@SubAreaNominatim.areaId
            this.deliveryAreaName = this@SubAreaNominatim.areaName
        }
    }
}
