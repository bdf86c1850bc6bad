/*
 * Keeps a session identifier in a Preferences DataStore: generating stores a new random UUID under
 * the funnel key, reading emits it at most once, and clearing removes it. Generate before reading,
 * or the read completes without a value.
 */
package com.telvinor.android.local.cpc.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.telvinor.android.data.cpc.datasource.CostPerClickLocalDataSource
import com.telvinor.android.local.datastore.DataStoreConfiguration
import com.telvinor.android.local.datastore.DataStoreQualifier
import com.telvinor.android.local.datastore.DataStoreTarget
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

class CostPerClickLocalDataSourceImpl @Inject constructor(
    @DataStoreQualifier(DataStoreTarget.COST_PER_CLICK)
    private val costPerClickDataStore: DataStore<Preferences>
) : CostPerClickLocalDataSource {

    /**
     * take(1) reads only the current snapshot, so the flow ends after one item; when the key is
     * absent, the filter drops it, so the flow completes empty and the !! never runs.
     */
    override fun getUserSession(): Flow<String> = costPerClickDataStore.data
        .take(1)
        .filter { preference ->
            preference.contains(DataStoreConfiguration.CostPerClick.funnelId)
        }.map { preferences ->
            preferences[DataStoreConfiguration.CostPerClick.funnelId]!!
        }

    /**
     * Each call overwrites any existing ID with a fresh UUID.
     */
    override suspend fun generateUserSession() {
        costPerClickDataStore.edit { preferences ->
            preferences[DataStoreConfiguration.CostPerClick.funnelId] = UUID.randomUUID().toString()
        }
    }

    override suspend fun clearUserSession() {
        // clear() removes every key in this DataStore, not only the funnel ID.
        costPerClickDataStore.edit { preferences ->
            preferences.clear()
        }
    }
}
