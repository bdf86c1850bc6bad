/*
 * Adds version, systemversion and appname fields to requests whose body is a FormBody and leaves
 * other requests untouched. intercept turns the original body and a FormBody of the extra fields
 * into strings, joins them, and sends a rebuilt POST with the original content type.
 */
package com.telvinor.citymeal.common

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration

import java.io.IOException

import javax.inject.Inject

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

class FormBodyInterceptor @Inject constructor(private val takeawayConfiguration: TakeawayConfiguration) : Interceptor {
    companion object {
        const val VERSION = "version"
        const val SYSTEM_VERSION = "systemversion"
        const val APP_NAME = "appname"
        const val AND_DELIMITER = "&"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalUrl = originalRequest.url

        // The check is on the body's type, so a form request with no fields still gets the three
        // extras.
        if (chain.request().body is FormBody) {
            val formBody = FormBody.Builder()
                .add(VERSION, takeawayConfiguration.webServiceVersion)
                .add(SYSTEM_VERSION, takeawayConfiguration.systemVersion + takeawayConfiguration.appVersion)
                .add(APP_NAME, takeawayConfiguration.appName)

            // An original body "a=1" becomes "a=1&version=..."; an empty body gets no leading &.
            val originalBodyString = StringBuilder()
                .append(bodyToString(chain.request().body))
                .append(
                    if (bodyToString(chain.request().body).isNotEmpty()) {
                        AND_DELIMITER
                    } else {
                        ""
                    }
                )
                .append(bodyToString(formBody.build())).toString()

            // The rebuilt request always uses POST.
            val finalMediaRequest = originalRequest.newBuilder()
                .url(originalUrl)
                .post(
                    RequestBody.create(
                        chain.request().body?.contentType(),
                        originalBodyString
                    )
                )
                .build()

            if (takeawayConfiguration.isDebug) {
                println("Body: $originalBodyString")
            }

            return chain.proceed(finalMediaRequest)
        } else {
            return chain.proceed(originalRequest)
        }
    }

    /**
     * A null body yields an empty string; a write failure yields a fixed text rather than
     * throwing.
     */
    private fun bodyToString(requestBody: RequestBody?): String {
        return try {
            val buffer = Buffer()
            requestBody?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            "request parsing to string failed"
        }
    }
}
