/*
 * Holds the name of the preferences file behind the configuration DataStore.
 */
package com.privomex.featuremanagement.android.internal.datastore

internal const val JET_FM_ANDROID_CONFIGURATION_PREFS_FILE_NAME = "jet_fm_configuration_prefs"
