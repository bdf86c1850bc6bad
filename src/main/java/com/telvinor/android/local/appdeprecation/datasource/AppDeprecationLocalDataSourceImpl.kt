/*
 * Keeps the time of the last prompt for each action-type string as epoch milliseconds in a
 * Preferences DataStore, and reads it back as a Date. Each action type gets its own long key.
 */
package com.telvinor.android.local.appdeprecation.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import com.telvinor.android.data.appdeprecation.datasource.AppDeprecationLocalDataSource
import com.telvinor.android.local.datastore.DataStoreQualifier
import com.telvinor.android.local.datastore.DataStoreTarget
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

class AppDeprecationLocalDataSourceImpl @Inject constructor(
    @DataStoreQualifier(target = DataStoreTarget.APP_DEPRECATION) private val dateStore: DataStore<Preferences>
) : AppDeprecationLocalDataSource {

    override suspend fun clearLastPrompt() {
        dateStore.edit {
            // Removes every key in this DataStore, so the stored times for all action types are
            // cleared.
            it.clear()
        }
    }

    override suspend fun updateLastPrompt(actionType: String, date: Date) {
        dateStore.edit {
            // Writing the same actionType again replaces the earlier time.
            it[longPreferencesKey(actionType)] = date.time
        }
    }

    override suspend fun getLastPrompt(actionType: String): Date? {
        // take(1) reads only the current snapshot, so the call returns instead of waiting for
        // later edits. A missing key is dropped by filterNotNull, so firstOrNull returns null.
        return dateStore.data
            .take(1)
            .map { preferences -> preferences[longPreferencesKey(actionType)] }
            .filterNotNull()
            .map { Date(it) }
            .firstOrNull()
    }
}
