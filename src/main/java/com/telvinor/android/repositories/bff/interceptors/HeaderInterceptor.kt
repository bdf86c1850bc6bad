/*
 * Adds the app name and version from TakeawayConfiguration to each outgoing request, along with
 * the device OS, OS release and form factor. As a network interceptor, it runs once per network
 * attempt and not for cache hits.
 */
package com.telvinor.android.repositories.bff.interceptors

import android.os.Build
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Custom Interceptor used to append headers to [Request].
 */
class HeaderInterceptor @Inject constructor(
    private val takeawayConfiguration: TakeawayConfiguration
) : InterceptorScope.NetworkScope(), Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.request()
            .newBuilder()
            .addHeader("X-App-Version", takeawayConfiguration.appVersion)
            .addHeader("X-App-Name", takeawayConfiguration.appName)
            .addHeader("X-Device-OS", "Android")
            .addHeader("X-Device-Type", getDeviceType())
            .addHeader("X-Device-OS-Version", Build.VERSION.RELEASE)
            .run { chain.proceed(this.build()) }
    }

    /**
     * isTablet true gives "tablet"; false gives "phone".
     */
    private fun getDeviceType() = if (takeawayConfiguration.isTablet) "tablet" else "phone"
}
