package com.telvinor.android.repositories.bff.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * This [ContentTypeInterceptor] appends to the message headers an `Accept` definition, `JSON` by default.
 */
class ContentTypeInterceptor(private val contentMimeType: String = DEFAULT_MIME_TYPE) : InterceptorScope.ApplicationScope(), Interceptor {

    /**
     * Uses addHeader, so an Accept header already on the request is kept and a second one is
     * added.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.request()
            .newBuilder()
            .apply {
                addHeader("Accept", contentMimeType)
            }.run { chain.proceed(this.build()) }
    }

    companion object {
        private const val DEFAULT_MIME_TYPE = "application/json"
    }
}
