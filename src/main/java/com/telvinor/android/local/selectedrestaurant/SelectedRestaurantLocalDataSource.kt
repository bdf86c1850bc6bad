/*
 * Keeps a single selected restaurant id in a Preferences DataStore injected under the
 * SELECTED_RESTAURANT qualifier. Reads take the first emitted snapshot and look up one key from
 * the companion object. Writes run in an edit transaction that either stores or removes that same
 * key.
 */
package com.telvinor.android.local.selectedrestaurant

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.telvinor.android.data.selectedrestaurant.SelectedRestaurantDataSource
import com.telvinor.android.local.datastore.DataStoreConfiguration
import com.telvinor.android.local.datastore.DataStoreQualifier
import com.telvinor.android.local.datastore.DataStoreTarget
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class SelectedRestaurantLocalDataSource @Inject constructor(
    @DataStoreQualifier(DataStoreTarget.SELECTED_RESTAURANT) private val selectedRestaurantDataStore: DataStore<Preferences>
) : SelectedRestaurantDataSource {

    /**
     * Returns null if the data flow completes without emitting or if the key was never set or was
     * removed.
     */
    override suspend fun getSelectedRestaurantId(): String? =
        selectedRestaurantDataStore.data.firstOrNull()?.get(selectedRestaurantPreferenceKey)

    override suspend fun setSelectedRestaurantId(
        restaurantId: String?
    ) {
        selectedRestaurantDataStore.edit {
            // A null id removes the key instead of storing a value, so the next read returns null.
            if (restaurantId != null) it[selectedRestaurantPreferenceKey] = restaurantId else it.remove(selectedRestaurantPreferenceKey)
        }
    }

    companion object {
        val selectedRestaurantPreferenceKey = DataStoreConfiguration.SelectedRestaurant.selectedRestaurant
    }
}
