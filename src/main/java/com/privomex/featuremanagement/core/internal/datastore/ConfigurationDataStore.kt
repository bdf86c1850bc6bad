/*
 * Lazily builds one preferences DataStore for the given cache file and hands that same instance to
 * every later call of create. By default its work runs on the IO dispatcher under a supervisor
 * job.
 */
package com.privomex.featuremanagement.core.internal.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal const val JET_FM_CONFIGURATION_PREFS_KEY = "jet_fm_configuration_prefs_key"
internal val JET_FM_CONFIGURATION_FILE = File("datastore", "jet_fm_configuration_prefs.preferences_pb")

internal class ConfigurationDataStore(
  private val cacheFile: File,
  private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
) {
  // Volatile so that the unlocked first read in create sees an instance published by another
  // thread.
  @Volatile
  private var dataStore: DataStore<Preferences>? = null
  private val lock = Any()

  fun create(): DataStore<Preferences> {
    return dataStore
      ?: synchronized(lock) {
        // Checked again under the lock so that two threads racing past the first read build only
        // one DataStore for the file.
        if (dataStore == null) {
          dataStore = PreferenceDataStoreFactory.create(
            scope = coroutineScope,
            produceFile = { cacheFile }
          )
        }
        dataStore!!
      }
  }
}
