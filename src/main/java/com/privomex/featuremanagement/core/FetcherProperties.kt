/*
 * Holds the settings for fetching configuration: an environment name, a local cache file, an
 * OkHttp client and a base URL.
 */
package com.privomex.featuremanagement.core

import com.privomex.featuremanagement.core.internal.datastore.JET_FM_CONFIGURATION_FILE
import java.io.File
import okhttp3.OkHttpClient

/**
 * Only environment is required, and each construction without a client creates a new OkHttpClient.
 */
public data class FetcherProperties(
    val environment: String,
    val cacheFile: File = JET_FM_CONFIGURATION_FILE,
    val okHttpClient: OkHttpClient = OkHttpClient(),
    val baseUrl: String = "https://features.api.example/config/"
)
