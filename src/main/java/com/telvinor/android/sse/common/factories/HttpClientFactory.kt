/*
 * Builds OkHttp client builders from an ApiConfiguration, applying its three timeouts in its one
 * time unit and its retry-on-connection-failure flag. With the defaults, connects and writes time
 * out after 30 seconds and reads never do.
 */
package com.telvinor.android.sse.common.factories

import com.telvinor.android.sse.common.configuration.ApiConfiguration
import okhttp3.OkHttpClient

class HttpClientFactory(private val apiConfiguration: ApiConfiguration = ApiConfiguration()) {

    /**
     * Returns a builder so callers can still add settings before building the client.
     */
    fun create(): OkHttpClient.Builder = OkHttpClient.Builder()
        .connectTimeout(apiConfiguration.connectTimeout, apiConfiguration.timeUnit)
        .readTimeout(apiConfiguration.readTimeout, apiConfiguration.timeUnit)
        .writeTimeout(apiConfiguration.writeTimeout, apiConfiguration.timeUnit)
        .retryOnConnectionFailure(apiConfiguration.retryOnConnectionFailure)
}
