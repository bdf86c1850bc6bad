/*
 * Writes each request and response to Logcat: URL, headers, request body, status, elapsed time and
 * the response body, pretty-printed as JSON when it parses as an object. Reading the response body
 * consumes it, so the response is rebuilt with a new body from the read text before it is
 * returned. It is DebugScope, so HttpClientFactory.create does not add it to a client.
 */
package com.telvinor.android.bff.common.interceptors

import android.util.Log

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

import org.json.JSONException

/**
 * Logs request and response to Logcat
 */
class LoggingInterceptor : Interceptor, InterceptorScope.DebugScope() {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val t1 = System.nanoTime()
        Log.d(LOG_TAG, "--> Requesting ${request.url}")
        // Only the first value of each header name is logged, and the header block is skipped when
        // there are none.
        request.headers
            .toMultimap()
            .takeUnless { it.isEmpty() }
            ?.let { headers ->
                Log.d(LOG_TAG, "    Request Headers:")
                headers
                    .forEach { (name, value) ->
                        Log.d(LOG_TAG, "        $name: ${value.first()}")
                    }
            }
        request.body
            ?.let { requestBody ->
                val buffer = Buffer()
                // The body is copied into a separate Buffer so its text can be logged before the
                // request proceeds.
                requestBody.writeTo(buffer)
                Log.d(LOG_TAG, buffer.readUtf8())
            }
        val response: Response = chain.proceed(request)

        val t2 = System.nanoTime()

        // Elapsed nanoseconds divided by 1E06 give fractional milliseconds, so for example
        // 2,500,000 ns logs as 2.5ms.
        Log.d(
            LOG_TAG,
            "<-- Response for ${response.request.url} (${response.code}) in ${(t2 - t1) /
                    RESPONSE_TIME_DENOMINATOR}ms"
        )
        response.headers
            .toMultimap()
            .takeUnless { it.isEmpty() }
            ?.let { headers ->
                Log.d(LOG_TAG, "    Response Headers:")
                headers
                    .forEach { (name, value) ->
                        Log.d(LOG_TAG, "        $name: ${value.first()}")
                    }
            }

        val responseBody = response.body

        responseBody
            ?.let { body ->
                val content = body.string()
                try {
                    // asJsonObject fails for a JSON array or scalar, and any exception here is
                    // caught so the response is still returned.
                    val jsonObject = JsonParser().parse(content).asJsonObject
                    val gsonFormatter = GsonBuilder().setPrettyPrinting().create()

                    Log.d(LOG_TAG, "    Response Body: ${gsonFormatter.toJson(jsonObject)}")
                } catch (e: Exception) {
                    when (e) {
                        is JSONException -> Log.d(LOG_TAG, "    Response Body:\r\n ${body.string()}")
                        is IllegalStateException -> Log.d(LOG_TAG, "    Could not log response body")
                    }
                }
                return response.newBuilder().body(ResponseBody.create(body.contentType(), content)).build()
            } ?: run {
            return response.newBuilder().body(null).build()
        }

    }

    companion object {
        private const val LOG_TAG = "OkHttp"
        private const val RESPONSE_TIME_DENOMINATOR = 1E06 // To divide by 1 million for nanoseconds to milliseconds
    }
}
