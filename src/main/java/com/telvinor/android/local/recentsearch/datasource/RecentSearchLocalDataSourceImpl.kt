/*
 * Stores the whole list as one string under a single preferences key. get streams the parsed list,
 * while add, remove and clear each change it inside one DataStore edit, so each change reads and
 * writes the list in a single transaction. Every read goes through queries, which turns a missing
 * or unparseable value into an empty list.
 */
package com.telvinor.android.local.recentsearch.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.telvinor.android.data.recentsearch.datasource.RecentSearchLocalDataSource
import com.telvinor.android.data.recentsearch.datasource.parameters.AddRecentSearchDataParameters
import com.telvinor.android.data.recentsearch.model.RecentSearchDataModel
import com.telvinor.android.local.recentsearch.mapper.RecentSearchLocalMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.json.JSONArray

/**
 * Keeps the recent searches, newest first, as one JSON array of texts in the recent searches
 * DataStore.
 */
class RecentSearchLocalDataSourceImpl @Inject constructor(
    private val recentSearchLocalMapper: RecentSearchLocalMapper,
    private val recentSearchesDataStore: DataStore<Preferences>
) : RecentSearchLocalDataSource {

    /**
     * Emits again on every change to the preferences, with each stored text mapped through
     * recentSearchLocalMapper.
     */
    override fun get(): Flow<List<RecentSearchDataModel>> =
        recentSearchesDataStore.data.map { preferences ->
            preferences.queries().map { recentSearchLocalMapper.mapToData(it) }
        }

    /**
     * The search goes to the front; an equal earlier entry is dropped and the list is cut to the
     * maximum size.
     */
    override suspend fun add(parameters: AddRecentSearchDataParameters) {
        val query = parameters.recentSearch.query
        // Matching ignores case, so adding Pizza while pizza is stored leaves one entry, Pizza, at
        // the front. With a maximum of 3 and [a, b, c] stored, adding d gives [d, a, b]. A maximum
        // of 0 stores an empty array, and a negative maximum makes take throw.
        recentSearchesDataStore.edit { preferences ->
            val queries = (listOf(query) + preferences.queries().filterNot { it.equals(query, ignoreCase = true) })
                .take(parameters.maxRecentSearchEntries)
            preferences[RECENT_SEARCHES_KEY] = JSONArray(queries).toString()
        }
    }

    override suspend fun remove(recentSearch: RecentSearchDataModel) {
        // Unlike add, matching here is exact and case-sensitive; when nothing matches, the same
        // list is written back.
        recentSearchesDataStore.edit { preferences ->
            preferences[RECENT_SEARCHES_KEY] =
                JSONArray(preferences.queries().filterNot { it == recentSearch.query }).toString()
        }
    }

    override suspend fun clear() {
        // With the key gone, queries returns an empty list.
        recentSearchesDataStore.edit { preferences -> preferences.remove(RECENT_SEARCHES_KEY) }
    }

    private fun Preferences.queries(): List<String> {
        val json = this[RECENT_SEARCHES_KEY] ?: return emptyList()
        return try {
            val array = JSONArray(json)
            (0 until array.length()).map { array.getString(it) }
        } catch (e: org.json.JSONException) {
            // A corrupt value reads as no searches, and the next add overwrites it.
            emptyList()
        }
    }

    private companion object {
        val RECENT_SEARCHES_KEY = stringPreferencesKey("recent_searches")
    }
}
