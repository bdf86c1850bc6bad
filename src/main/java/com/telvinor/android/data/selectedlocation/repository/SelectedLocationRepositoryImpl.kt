/*
 * Reads and writes the stored selected location, converting between the domain model and the
 * data-source form with the mapper.
 */
package com.telvinor.android.data.selectedlocation.repository

import com.telvinor.android.data.selectedlocation.datasource.SelectedLocationLocalDataSource
import com.telvinor.android.data.selectedlocation.mapper.SelectedLocationDataMapper
import com.telvinor.android.domain.selectedlocation.model.SelectedLocation
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository
import javax.inject.Inject

class SelectedLocationRepositoryImpl @Inject constructor(
    private val localDataSource: SelectedLocationLocalDataSource,
    private val mapper: SelectedLocationDataMapper
) : SelectedLocationRepository {

    override suspend fun getSelectedLocation(): SelectedLocation? {
        // The data-source value, null included, goes straight to the mapper, so a null result here
        // means no usable stored location.
        return localDataSource.getSelectedLocation().let(mapper::mapToDomain)
    }

    override suspend fun setSelectedLocation(selectedLocation: SelectedLocation) {
        // When the mapper yields null, nothing is written and any earlier stored location stays as
        // it was.
        mapper.mapToData(selectedLocation)?.also { localDataSource.setSelectedLocation(it) }
    }

    override suspend fun clearSelectedLocation() = localDataSource.clearSelectedLocation()

}
