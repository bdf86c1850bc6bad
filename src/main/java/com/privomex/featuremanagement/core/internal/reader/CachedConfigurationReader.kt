/*
 * Feeds configuration JSON stored in DataStore preferences into ConfigurationReader's decoding
 * path; because the flow follows DataStore data, each stored change reaches read() collectors as a
 * new emission.
 */
package com.privomex.featuremanagement.core.internal.reader

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.ExperimentalSerializationApi

/**
 * Reads JSON configuration from DataStore([androidx.datastore.core.DataStore]) preferences,
 * falling back to an empty JSON object when nothing is stored.
 */
@ExperimentalSerializationApi
internal class CachedConfigurationReader(
    private val configurationDataStore: DataStore<Preferences>,
    coroutineContext: CoroutineContext,
) : ConfigurationReader(coroutineContext = coroutineContext) {

    /**
     * A missing key maps to "{}", which read() turns into the default configuration instead of
     * decoding it.
     */
    override suspend fun configurationJson(): Flow<String> = configurationDataStore.data.map { preferences ->
        preferences[stringPreferencesKey("jet_fm_configuration_prefs_key")] ?: "{}"
    }
}
