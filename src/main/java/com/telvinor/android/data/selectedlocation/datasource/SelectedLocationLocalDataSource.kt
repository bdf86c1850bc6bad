/*
 * Declares suspending operations to read, store and clear one locally held selected location,
 * whose read may return null.
 */
package com.telvinor.android.data.selectedlocation.datasource

import com.telvinor.android.data.selectedlocation.model.SelectedLocationDataModel

interface SelectedLocationLocalDataSource {
    suspend fun getSelectedLocation(): SelectedLocationDataModel?
    suspend fun setSelectedLocation(selectedLocation: SelectedLocationDataModel)
    suspend fun clearSelectedLocation()
}
