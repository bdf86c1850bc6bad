package com.telvinor.android.sse.common.configuration

import java.util.concurrent.TimeUnit

/**
 * Settings of the OkHttp client for server-sent events. A read timeout of 0 keeps the stream open
 * while the server is silent between events.
 */
data class ApiConfiguration(
    val connectTimeout: Long = 30,
    val readTimeout: Long = 0,
    val writeTimeout: Long = 30,
    val timeUnit: TimeUnit = TimeUnit.SECONDS,
    val retryOnConnectionFailure: Boolean = true
)
