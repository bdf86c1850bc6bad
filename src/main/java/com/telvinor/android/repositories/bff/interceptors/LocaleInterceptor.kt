/*
 * Appends the injected country code and language to every request as X-Country-Code and
 * Accept-Language. addHeader appends, so a request that already has Accept-Language ends up with
 * two values.
 */
package com.telvinor.android.repositories.bff.interceptors

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Custom Interceptor used to append country-code and language to [Request].
 */
class LocaleInterceptor @Inject constructor(
    private val countryIso: String,
    private val languageIso: String
) : InterceptorScope.ApplicationScope(), Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.request()
            .newBuilder()
            .addHeader("X-Country-Code", countryIso)
            .addHeader("Accept-Language", languageIso)
            .run { chain.proceed(this.build()) }
    }
}
