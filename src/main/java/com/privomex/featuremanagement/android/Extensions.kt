/*
 * Context helpers: one locates the configuration DataStore file, the other reads a bundled raw
 * resource into a String.
 */
package com.privomex.featuremanagement.android

import android.content.Context

import androidx.annotation.RawRes
import androidx.datastore.preferences.preferencesDataStoreFile

import com.privomex.featuremanagement.android.internal.datastore.JET_FM_ANDROID_CONFIGURATION_PREFS_FILE_NAME

import java.io.File

public fun Context.configurationDataStore(): File =
    applicationContext.preferencesDataStoreFile(JET_FM_ANDROID_CONFIGURATION_PREFS_FILE_NAME)

/**
 * The use block closes the reader even if readText throws.
 */
internal fun Context.resourcesBundledConfiguration(
    @RawRes resourceId: Int,
): String =
    applicationContext.resources.openRawResource(resourceId)
        .bufferedReader()
        .use { it.readText() }
