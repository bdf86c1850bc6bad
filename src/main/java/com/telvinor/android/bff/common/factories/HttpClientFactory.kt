/*
 * Builds OkHttp client builders set up from an ApiConfiguration: timeouts, redirects, retry,
 * connection pool and an optional disk cache. Interceptors are placed as network or application
 * interceptors according to their InterceptorScope subclass. Each create call returns a new
 * builder, so callers can add settings before calling build.
 */
package com.telvinor.android.bff.common.factories

import android.content.Context

import com.telvinor.android.bff.common.configuration.ApiConfiguration
import com.telvinor.android.bff.common.interceptors.InterceptorScope

import java.io.File

import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class HttpClientFactory(
    private val apiConfiguration: ApiConfiguration = ApiConfiguration(),
    private val context: Context
) {
    /**
     * Base client built once on first use; every builder returned by create starts from it.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient()
    }

    fun create(interceptors: List<Interceptor> = emptyList()): OkHttpClient.Builder {
        val clientBuilder = okHttpClient.newBuilder()
            .connectTimeout(apiConfiguration.timeout.connect, apiConfiguration.timeout.timeUnit)
            .callTimeout(apiConfiguration.timeout.call, apiConfiguration.timeout.timeUnit)
            .readTimeout(apiConfiguration.timeout.read, apiConfiguration.timeout.timeUnit)
            .writeTimeout(apiConfiguration.timeout.write, apiConfiguration.timeout.timeUnit)
            .followRedirects(apiConfiguration.redirect.follow)
            .followSslRedirects(apiConfiguration.redirect.followSsl)
            .retryOnConnectionFailure(apiConfiguration.retry.connectionFailed)
            .connectionPool(
                ConnectionPool(
                    apiConfiguration.connectionPool.maxIdleConnections,
                    apiConfiguration.connectionPool.keepAliveDuration,
                    apiConfiguration.connectionPool.timeUnit
                )
            )

        // Without this branch no Cache is set on the builder, so responses are not stored on disk
        // by this client.
        if (apiConfiguration.cache.enabled) {
            clientBuilder.cache(
                createCacheConfiguration(
                    cacheFileName = apiConfiguration.cache.fileName,
                    cacheSize = apiConfiguration.cache.size,
                    context = context
                )
            )
        }

        // Only the scope class decides placement. An interceptor extending none of the three
        // scopes matches no branch and is dropped, and DebugScope ones such as LoggingInterceptor
        // are dropped too.
        interceptors.forEach { interceptor ->
            when (interceptor) {
                is InterceptorScope.NetworkScope -> {
                    clientBuilder.addNetworkInterceptor(interceptor)
                }
                is InterceptorScope.ApplicationScope -> {
                    clientBuilder.addInterceptor(interceptor)
                }
                is InterceptorScope.DebugScope -> {
                    // Debug interceptors are not added to the client
                }
            }
        }

        return clientBuilder
    }


    /**
     * cacheSize is the OkHttp Cache maximum in bytes, and the file name is a directory under
     * context.cacheDir.
     */
    private fun createCacheConfiguration(
        cacheFileName: String,
        cacheSize: Long,
        context: Context
    ): Cache {
        return Cache(
            File(context.cacheDir, cacheFileName),
            cacheSize
        )
    }
}
