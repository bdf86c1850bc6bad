/*
 * Produces OkHttpClient builders that all derive from one lazily created base client and take
 * their timeouts, redirect, retry and connection-pool settings from ApiConfiguration. Callers pass
 * in interceptors, which are sorted by their InterceptorScope subtype. They get back a builder
 * they can extend before calling build. The disk cache is a lazy single instance per factory,
 * created on the first create call that finds caching enabled.
 */
package com.telvinor.android.repositories.bff.factory

import android.content.Context
import com.telvinor.android.repositories.bff.interceptors.InterceptorScope
import com.telvinor.android.bff.common.configuration.ApiConfiguration
import java.io.File
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Factory responsible for building configurable HttpClient instances.
 */
@Singleton
class HttpClientBuilderFactory(
    private val apiConfiguration: ApiConfiguration = ApiConfiguration(),
    val context: Context
) {

    /**
     * newBuilder on this client shares its dispatcher with every client derived from it.
     */
    private val okHttpClient by lazy { OkHttpClient() }

    private fun createCacheConfiguration(cacheFileName: String, cacheSize: Long, context: Context): Cache =
        Cache(File(context.cacheDir, cacheFileName), cacheSize)

    private val sharedCache by lazy {
        createCacheConfiguration(apiConfiguration.cache.fileName, apiConfiguration.cache.size, context)
    }

    fun create(interceptors: List<Interceptor> = emptyList()): OkHttpClient.Builder {
        val config = apiConfiguration

        // Every call makes a new ConnectionPool, so clients from separate create calls do not
        // reuse each other's idle connections.
        val builder = okHttpClient.newBuilder()
            .connectTimeout(config.timeout.connect, config.timeout.timeUnit)
            .callTimeout(config.timeout.call, config.timeout.timeUnit)
            .readTimeout(config.timeout.read, config.timeout.timeUnit)
            .writeTimeout(config.timeout.write, config.timeout.timeUnit)
            .followRedirects(config.redirect.follow)
            .followSslRedirects(config.redirect.followSsl)
            .retryOnConnectionFailure(config.retry.connectionFailed)
            .connectionPool(
                ConnectionPool(
                    config.connectionPool.maxIdleConnections,
                    config.connectionPool.keepAliveDuration,
                    config.connectionPool.timeUnit
                )
            )
        // If cache is enabled, we apply the defined cache configuration.
        if (config.cache.enabled) {
            // Every client with caching enabled shares one Cache on the same file in
            // context.cacheDir.
            builder.cache(sharedCache)
        }
        // Add each interceptor according to its InterceptorScope.
        interceptors.forEach {
            // Interceptors that extend no InterceptorScope subtype fall to else and are dropped. A
            // network interceptor runs once per network attempt, and an application interceptor
            // runs once per call.
            when (it) {
                is InterceptorScope.NetworkScope -> builder.addNetworkInterceptor(it)
                is InterceptorScope.ApplicationScope -> builder.addInterceptor(it)
                // Debug scoped interceptors are not added to the client.
                is InterceptorScope.DebugScope -> {
                }
                else -> Unit
            }
        }
        return builder
    }
}
