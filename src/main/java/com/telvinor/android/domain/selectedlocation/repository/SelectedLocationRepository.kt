/*
 * Suspend contract for saving, reading and clearing a single SelectedLocation; reading may return
 * null.
 */
package com.telvinor.android.domain.selectedlocation.repository

import com.telvinor.android.domain.selectedlocation.model.SelectedLocation

interface SelectedLocationRepository {
    suspend fun setSelectedLocation(selectedLocation: SelectedLocation)

    suspend fun getSelectedLocation(): SelectedLocation?

    suspend fun clearSelectedLocation()
}
