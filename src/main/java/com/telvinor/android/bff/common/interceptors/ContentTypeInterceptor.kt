/*
 * Adds an Accept header, application/json unless another MIME type is given, to every request. It
 * is an ApplicationScope interceptor, so HttpClientFactory adds it with addInterceptor.
 */
package com.telvinor.android.bff.common.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class ContentTypeInterceptor(private val contentMimeType: String = DEFAULT_MIME_TYPE) : Interceptor, InterceptorScope.ApplicationScope() {
    override fun intercept(chain: Interceptor.Chain): Response {
        val chainRequestBuilder = chain.request().newBuilder()

        chainRequestBuilder.addHeader("Accept", contentMimeType)

        return chain.proceed(chainRequestBuilder.build())
    }

    companion object {
        private const val DEFAULT_MIME_TYPE = "application/json"
    }
}
