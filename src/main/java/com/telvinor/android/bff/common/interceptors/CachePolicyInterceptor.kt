/*
 * Turns a @Cacheable annotation on the called Retrofit method into a Cache-Control directive, adds
 * it to the request and forces the same directive onto the response. Retrofit tags each request
 * with an Invocation, which is how the method is found, and requests without the tag or annotation
 * pass through untouched. As a NetworkScope interceptor it runs between OkHttp's cache and the
 * network, so the rewritten response headers are what the cache sees.
 */
package com.telvinor.android.bff.common.interceptors

import com.telvinor.android.bff.common.annotations.Cacheable
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

import retrofit2.Invocation

class CachePolicyInterceptor @Inject constructor() : Interceptor, InterceptorScope.NetworkScope() {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val invocation = request.tag(Invocation::class.java)

        if (invocation != null) {
            val cacheableAnnotation = invocation.method().getAnnotation(Cacheable::class.java)

            if (cacheableAnnotation != null && cacheableAnnotation.annotationClass.simpleName == Cacheable::class.java.simpleName) {
                val type = cacheableAnnotation.type
                val expires = cacheableAnnotation.expires

                val cacheControl = CacheControl.Builder().run {
                    when (type) {
                        CachePolicy.Type.NEVER -> noStore()
                        CachePolicy.Type.ALWAYS -> immutable()
                            .maxAge(MAX_CACHE_EXPIRES_SECONDS, TimeUnit.SECONDS)
                        CachePolicy.Type.REFRESH -> minFresh(0, TimeUnit.SECONDS)
                        CachePolicy.Type.CLEAR -> maxAge(0, TimeUnit.SECONDS)
                        // expires is divided by 1000 with integer division to get seconds, so for
                        // example 90500 becomes max-age=90.
                        CachePolicy.Type.EXPIRES -> maxAge(
                            expires.toInt() / MILLISECONDS_DENOMINATOR,
                            TimeUnit.SECONDS
                        )
                    }
                    build()
                }

                val requestWithCacheControl = request.newBuilder()
                    .addHeader("Cache-Control", cacheControl.toString())
                    .build()
                val modifiedResponse = chain.proceed(requestWithCacheControl)


                return modifiedResponse.newBuilder().run {
                    removeHeader("Pragma")
                    removeHeader("Cache-Control")
                    header("Cache-Control", cacheControl.toString())
                    build()
                }
            }
        }
        return chain.proceed(request)
    }

    companion object {
        /**
         * 1 week
         */
        const val MAX_CACHE_EXPIRES_SECONDS = 60 * 60 * 24 * 7
        const val MILLISECONDS_DENOMINATOR = 1000
    }
}
