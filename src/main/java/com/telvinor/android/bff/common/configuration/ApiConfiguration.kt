package com.telvinor.android.bff.common.configuration

import java.util.concurrent.TimeUnit

/**
 * Settings of an OkHttp client built by the HTTP client factories: timeouts, redirects, retries,
 * connection pool and the disk cache (off unless enabled).
 */
data class ApiConfiguration(
    val timeout: Timeout = Timeout(),
    val redirect: Redirect = Redirect(),
    val retry: Retry = Retry(),
    val connectionPool: ConnectionPool = ConnectionPool(),
    val cache: Cache = Cache()
) {
    /**
     * Values are in timeUnit. The defaults are 30 s each for connect, read and write, and 60 s for
     * the whole call.
     */
    data class Timeout(
        val connect: Long = 30,
        val call: Long = 60,
        val read: Long = 30,
        val write: Long = 30,
        val timeUnit: TimeUnit = TimeUnit.SECONDS
    )

    data class Redirect(
        val follow: Boolean = true,
        val followSsl: Boolean = true
    )

    data class Retry(
        val connectionFailed: Boolean = true
    )

    /**
     * By default, up to 5 idle connections are kept, each for 5 minutes.
     */
    data class ConnectionPool(
        val maxIdleConnections: Int = 5,
        val keepAliveDuration: Long = 5,
        val timeUnit: TimeUnit = TimeUnit.MINUTES
    )

    /**
     * [retainCacheEnabled] turns the disk cache on (the cache policy interceptor then decides what
     * is kept and for how long).
     */
    data class Cache(
        val retainCacheEnabled: Boolean = false,
        val fileName: String = "bff_http_cache",
        val size: Long = 10L * 1024 * 1024
    ) {
        /**
         * Mirrors retainCacheEnabled. The default size 10L * 1024 * 1024 is 10,485,760 bytes, or
         * 10 MiB.
         */
        val enabled: Boolean
            get() = retainCacheEnabled
    }
}
