/*
 * Limits used by shouldRetry: the status code that permits reconnecting and the retry ceiling.
 */
package com.telvinor.android.sse.foodtracker.datasource

internal const val RETRY_ERROR_CODE = 404

internal const val RETRY_MAX = 3
