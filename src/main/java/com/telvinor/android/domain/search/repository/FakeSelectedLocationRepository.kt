/*
 * Selected-location stub holding one shared location, a Berlin postcode at first. set and
 * setSelectedLocation both overwrite it, and getSelectedLocation returns the latest value.
 */
package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.selectedlocation.model.SelectedLocation
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository

object FakeSelectedLocationRepository : SelectedLocationRepository {

    /**
     * deliveryAreaId repeats the postcode string.
     */
    var cachedSelectedLocation: SelectedLocation = SelectedLocation.Postcode(
        postcode = "13437",
        latitude = 52.5919606,
        longitude = 13.3342031,
        deliveryAreaId = "13437",
        description = "Example Str . 1, 13437 Berlin, Germany"
    )

    fun set(selectedLocation: SelectedLocation) {
        cachedSelectedLocation = selectedLocation
    }

    override suspend fun getSelectedLocation(): SelectedLocation = cachedSelectedLocation

    override suspend fun setSelectedLocation(selectedLocation: SelectedLocation) {
        cachedSelectedLocation = selectedLocation
    }

    /**
     * Leaves the field untouched, so after a clear getSelectedLocation still returns the last
     * stored location.
     */
    override suspend fun clearSelectedLocation() {
    }
}
