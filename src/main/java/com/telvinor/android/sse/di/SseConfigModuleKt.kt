/*
 * Qualifier names that link each provided SSE client to its injection sites.
 */
package com.telvinor.android.sse.di

internal const val SSE_OK_HTTP_CLIENT_NAME = "sseOkHttpClient"
internal const val FOOD_TRACKER_SSE_REQUEST_CLIENT = "foodTrackerSSERequestClient"
