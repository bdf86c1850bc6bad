/*
 * Logs each request's URL, headers and body, then the response's elapsed time, headers and body,
 * through android.util.Log at debug level under the tag OkHttp. Reading the response body consumes
 * it, so the response is rebuilt around a new body made from the string that was read.
 */
package com.telvinor.android.repositories.bff.interceptors

import android.util.Log.d
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONException

/**
 * Custom Interceptor used to log all network requests and responses.
 */
class LoggingInterceptor : InterceptorScope.DebugScope(), Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val startTime = System.nanoTime()
        d(LOG_TAG, "--> Requesting ${request.url}")
        request.headers.toMultimap().takeIf { it.isNotEmpty() }?.run {
            d(LOG_TAG, "    Request Headers:")
            // Only the first value of each header name is logged.
            forEach { d(LOG_TAG, "        ${it.key}: ${it.value.first()}") }
        }
        request.body?.let { body ->
            val buffer = Buffer()
            body.writeTo(buffer)
            d(LOG_TAG, buffer.readUtf8())
        }
        val response = chain.proceed(request)
        val endTime = System.nanoTime()
        // Elapsed nanoseconds divided by 1e6 give milliseconds, so 250000000 ns is logged as
        // 250.0ms.
        d(LOG_TAG, "<-- Response for ${response.request.url} in ${(endTime - startTime) / 1e6}ms")
        response.headers.toMultimap().takeIf { it.isNotEmpty() }?.let { headers ->
            d(LOG_TAG, "    Response Headers:")
            headers.forEach { d(LOG_TAG, "        ${it.key}: ${it.value.first()}") }
        }
        response.body?.run {
            var responseBody = string()
            try {
                // asJsonObject throws IllegalStateException for a top-level value that is not an
                // object, such as an array, and that case logs the fallback line. Other caught
                // exception types produce no log line.
                val json = GsonBuilder().setPrettyPrinting().create().toJson(
                    JsonParser().parse(responseBody).asJsonObject
                )
                d(LOG_TAG, "    Response Body: $json")
            } catch (exception: Exception) {
                when (exception) {
                    is JSONException -> d(LOG_TAG, "    Response Body:\r\n ${string()}")
                    is IllegalStateException -> d(LOG_TAG, "    Could not log response body")
                }
            }
            return response.newBuilder().body(ResponseBody.create(contentType(), responseBody)).build()
        } ?: return response.newBuilder().body(null).build()
    }

    companion object {
        private const val LOG_TAG = "OkHttp"
    }
}
