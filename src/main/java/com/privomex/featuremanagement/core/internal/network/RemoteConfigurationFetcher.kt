/*
 * Fetches the remote configuration as a UTF-8 string over HTTP/1.1 from a URL built from the base
 * URL, scope and environment. The request and client are built once, at construction, and every
 * fetch reuses them. fetch switches to the supplied context and suspends until FetcherCallback
 * resumes the continuation with the body or with an exception chosen by the status code.
 */
package com.privomex.featuremanagement.core.internal.network

import com.privomex.featuremanagement.core.FeatureManagement
import com.privomex.featuremanagement.core.FetcherProperties
import com.privomex.featuremanagement.core.Properties
import com.privomex.featuremanagement.core.internal.util.awaitAsString

import java.io.IOException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resumeWithException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

internal class RemoteConfigurationFetcher(
    properties: Properties,
    private val coroutineContext: CoroutineContext
) {
    /**
     * Construction fails with IllegalArgumentException when fetcherProperties is null, so this
     * class can only be used when network fetching is configured.
     */
    private val fetcherProperties: FetcherProperties =
        requireNotNull(properties.fetcherProperties) { "FetcherProperties must not be null if you want to use the network to fetch a Configuration." }
    /**
     * For example, scope "app" and environment "prod" append the segments v1, app and prod to the
     * base URL's path, because addPathSegments splits its argument on each slash.
     */
    private val httpUrl: HttpUrl = fetcherProperties.baseUrl.toHttpUrl()
        .newBuilder()
        .addPathSegments("v1/${properties.scope}/${fetcherProperties.environment}")
        .build()
    private val request: Request = Request.Builder()
        .url(httpUrl)
        .tag(FeatureManagement::class)
        .build()
    /**
     * Derives a client from the supplied one that keeps its configuration but is limited to
     * HTTP/1.1.
     */
    private val featureManagementClient: OkHttpClient = fetcherProperties.okHttpClient.newBuilder()
        .protocols(listOf(Protocol.HTTP_1_1))
        .build()

    suspend fun fetch(): String = withContext(coroutineContext) {
        featureManagementClient.newCall(request).awaitAsString { FetcherCallback(it) }
    }

    private class FetcherCallback(private val continuation: CancellableContinuation<String>) :
        Callback {

        override fun onResponse(call: Call, response: Response) {
            when (response.code) {
                200 -> handleHttpOk(response)
                403 -> handleHttpForbidden(response)
                503 -> handleHttpUnavailable(response)
                else -> handleUnsupportedHttpResponse(response)
            }
        }

        override fun onFailure(call: Call, e: IOException) {
            continuation.resumeWithException(e)
        }

        private fun handleHttpOk(response: Response) {
            val body = response.body
            // OkHttp reports an unknown length as -1, so only a missing body or a declared
            // zero-length body counts as empty.
            if (body == null || body.contentLength() == 0L) {
                continuation.resumeWithException(KotlinNullPointerException("Response from Feature Management API was null."))
            } else {
                // If the coroutine is cancelled before it resumes, the response is closed.
                continuation.resume(body.source().readUtf8()) { response.close() }
            }
        }

        private fun handleHttpForbidden(response: Response) {
            continuation.resumeWithException(IllegalStateException("HTTP ${response.code} ${response.message}"))
        }

        /**
         * A 503 ends the same way as a 403, with IllegalStateException, while every other
         * unhandled code gets UnsupportedOperationException.
         */
        private fun handleHttpUnavailable(response: Response) {
            handleHttpForbidden(response)
        }

        private fun handleUnsupportedHttpResponse(response: Response) {
            continuation.resumeWithException(UnsupportedOperationException("HTTP ${response.code} ${response.message}"))
        }
    }
}
