package com.privomex.featuremanagement.core.internal.writer

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.privomex.featuremanagement.core.FeatureManagementLogger.EventType
import com.privomex.featuremanagement.core.internal.datastore.JET_FM_CONFIGURATION_PREFS_KEY
import com.privomex.featuremanagement.core.internal.logger.Logger
import com.privomex.featuremanagement.core.internal.model.Configuration
import com.privomex.featuremanagement.core.internal.network.RemoteConfigurationFetcher
import com.privomex.featuremanagement.core.internal.util.JSON
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString

/**
 * Fetches the configuration and stores its JSON in the DataStore that
 * [com.privomex.featuremanagement.core.internal.reader.CachedConfigurationReader] observes.
 */
@ExperimentalSerializationApi
internal class CachedConfigurationWriter(
    private val fetcher: RemoteConfigurationFetcher,
    private val dataStore: DataStore<Preferences>,
) : ConfigurationWriter {

    /**
     * The download is decoded before it is stored, so a malformed one never replaces the cached
     * configuration; it is logged as FAILED_TO_UPDATE like any failed download.
     */
    override suspend fun writeConfiguration() {
        try {
            val configurationJson = fetcher.fetch()
            // The decoded result is discarded. The call only proves the text decodes, and it
            // throws before the store is touched if it does not.
            JSON.decodeFromString<Configuration>(configurationJson)
            // The raw text is stored rather than a re-encoded object, so fields ignored while
            // decoding stay in the stored JSON.
            dataStore.edit { preferences ->
                preferences[stringPreferencesKey(JET_FM_CONFIGURATION_PREFS_KEY)] = configurationJson
            }
        } catch (exception: CancellationException) {
            // Rethrown so that a cancelled scope stops here instead of being logged as a failed
            // update.
            throw exception
        } catch (exception: Exception) {
            Logger.log(
                EventType.ConfigurationFailure(
                    failure = EventType.ConfigurationFailure.Failure.FAILED_TO_UPDATE,
                    throwable = exception,
                )
            )
        }
    }
}
