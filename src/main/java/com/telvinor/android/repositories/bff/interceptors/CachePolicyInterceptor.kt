package com.telvinor.android.repositories.bff.interceptors

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Custom Interceptor used to append [CachePolicy] to [Request].
 */
class CachePolicyInterceptor @Inject constructor(private val cachePolicy: CachePolicy) : InterceptorScope.NetworkScope(), Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val cacheControl = CacheControl.Builder()
        when (cachePolicy.type) {
            CachePolicy.Type.NEVER  -> cacheControl.noStore()
            CachePolicy.Type.ALWAYS -> cacheControl.immutable().maxAge(MAX_CACHE_EXPIRES_SECONDS, TimeUnit.SECONDS)
            CachePolicy.Type.REFRESH-> cacheControl.minFresh(0, TimeUnit.SECONDS)
            CachePolicy.Type.CLEAR -> cacheControl.maxAge(0, TimeUnit.SECONDS)
            // expires is divided by 1000 and used as seconds, so 90000 gives max-age=90.
            CachePolicy.Type.EXPIRES -> cacheControl.maxAge(cachePolicy.expires.toInt() / 1000, TimeUnit.SECONDS)
        }
        val control: CacheControl = cacheControl.build()
        // addHeader appends, so any Cache-Control already on the request is kept alongside this
        // one.
        val response: Response = chain.proceed(chain.request().newBuilder().addHeader("Cache-Control", control.toString()).build())
        val builder = response.newBuilder()
        builder.removeHeader("Pragma")
        builder.removeHeader("Cache-Control")
        builder.header("Cache-Control", control.toString())
        return builder.build()
    }

    companion object {
        /**
         * 60 * 60 * 24 * 7 = 604800 seconds, one week, the max-age used for ALWAYS.
         */
        const val MAX_CACHE_EXPIRES_SECONDS: Int = 60 * 60 * 24 * 7
    }
}
