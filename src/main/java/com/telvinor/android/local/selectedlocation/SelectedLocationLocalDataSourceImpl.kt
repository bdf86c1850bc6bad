/*
 * Stores the user's selected location as one string preference in a DataStore set aside for
 * selected location. Writes encode through the mapper's mapToEntity and reads decode through
 * mapToData, so both methods depend on the same string format. Clearing writes an empty string
 * under the key instead of removing it. Because mapToData treats blank input as null, a read after
 * clearing returns null.
 */
package com.telvinor.android.local.selectedlocation

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.telvinor.android.data.selectedlocation.datasource.SelectedLocationLocalDataSource
import com.telvinor.android.data.selectedlocation.model.SelectedLocationDataModel
import com.telvinor.android.local.datastore.DataStoreConfiguration
import com.telvinor.android.local.datastore.DataStoreQualifier
import com.telvinor.android.local.datastore.DataStoreTarget
import com.telvinor.android.local.selectedlocation.mapper.SelectedLocationLocalMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class SelectedLocationLocalDataSourceImpl @Inject constructor(
    @DataStoreQualifier(target = DataStoreTarget.SELECTED_LOCATION)
    private val selectedLocationDataStore: DataStore<Preferences>,
    private val mapper: SelectedLocationLocalMapper
) : SelectedLocationLocalDataSource {

    private val preferencesKey = DataStoreConfiguration.SelectedLocation.selectedLocation

    override suspend fun getSelectedLocation(): SelectedLocationDataModel? {
        // Reads only the first emitted snapshot, and is null when the flow emits nothing or the
        // key was never written.
        val selectedLocation = selectedLocationDataStore.data.firstOrNull()?.get(preferencesKey)
        return selectedLocation?.let(mapper::mapToData)
    }

    override suspend fun setSelectedLocation(selectedLocation: SelectedLocationDataModel) {
        selectedLocationDataStore.edit {
            it[preferencesKey] = mapper.mapToEntity(selectedLocation)
        }
    }

    override suspend fun clearSelectedLocation() {
        selectedLocationDataStore.edit {
            it[preferencesKey] = ""
        }
    }
}
