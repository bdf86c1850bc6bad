package com.telvinor.android.repositories.bff.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that handles 429 rate limit responses from the server.
 * Respects Retry-After headers and retries the request once.
 */
class RateLimitInterceptor : InterceptorScope.ApplicationScope(), Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // Only status 429 is retried, and only once; a second 429 is returned to the caller.
        if (!response.isSuccessful && response.code == 429) {
            val retryAfterHeader = response.header("Retry-After")
            val delayMs = if (retryAfterHeader != null) {
                try {
                    // Retry-After is taken as whole seconds, e.g. "5" gives 5000 ms. A non-numeric
                    // value such as an HTTP date falls back to the default.
                    retryAfterHeader.toLong() * 1000 // Convert seconds to milliseconds
                } catch (e: NumberFormatException) {
                    DEFAULT_RETRY_DELAY
                }
            } else {
                DEFAULT_RETRY_DELAY
            }

            // Sleep for the specified duration, capped at the maximum delay
            try {
                // Blocks the calling thread for up to MAX_RETRY_DELAY; for example a 60 second
                // header is cut to 30000 ms.
                Thread.sleep(minOf(delayMs, MAX_RETRY_DELAY))
            } catch (e: InterruptedException) {
                // Ignore interruption
            }

            // Close the original response
            response.close()

            // Retry the request once
            return chain.proceed(chain.request().newBuilder().build())
        }

        return response
    }

    companion object {
        private const val DEFAULT_RETRY_DELAY = 10000L // 10 seconds
        private const val MAX_RETRY_DELAY = 30000L // 30 seconds max
    }
}
