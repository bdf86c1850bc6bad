/*
 * Adds app and device identification headers to every request that goes to the network. Being
 * NetworkScope, it is added as a network interceptor, so responses served from the cache skip it.
 */
package com.telvinor.android.bff.common.interceptors

import android.os.Build

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor @Inject constructor(private val takeawayConfiguration: TakeawayConfiguration) : Interceptor,
    InterceptorScope.NetworkScope() {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        // addHeader appends, so a header already set earlier in the chain is sent twice rather
        // than replaced.
        requestBuilder.addHeader("X-App-Version", takeawayConfiguration.appVersion)
        requestBuilder.addHeader("X-App-Name", takeawayConfiguration.appName)
        requestBuilder.addHeader("X-Device-OS", "Android")
        requestBuilder.addHeader("X-Device-Type", getDeviceType())
        requestBuilder.addHeader("X-Device-OS-Version", Build.VERSION.RELEASE)

        return chain.proceed(requestBuilder.build())
    }

    private fun getDeviceType(): String {
        return if (takeawayConfiguration.isTablet) "tablet" else "phone"
    }
}
