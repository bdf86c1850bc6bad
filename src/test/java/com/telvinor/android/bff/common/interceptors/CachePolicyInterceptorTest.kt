/*
 * Calls a Retrofit service whose method is annotated @Cacheable with an EXPIRES policy, through a
 * client that has CachePolicyInterceptor as a network interceptor. The server answers with
 * no-cache headers. The interceptor is expected to put the policy on the outgoing request and
 * rewrite the response.
 */
package com.telvinor.android.bff.common.interceptors

import com.telvinor.android.bff.common.annotations.Cacheable
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET

class CachePolicyInterceptorTest {

    interface ConfigService {
        /**
         * expires is in milliseconds: 90_000 ms becomes max-age=90 seconds.
         */
        @Cacheable(type = CachePolicy.Type.EXPIRES, expires = 90_000)
        @GET("config")
        fun config(): Call<ResponseBody>
    }

    private val server = MockWebServer()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun expiringPolicyKeepsTheAnswerForItsExpiryInSeconds() {
        server.enqueue(MockResponse().setBody("{}").setHeader("Cache-Control", "no-cache").setHeader("Pragma", "no-cache"))
        val service = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .client(OkHttpClient.Builder().addNetworkInterceptor(CachePolicyInterceptor()).build())
            .build()
            .create(ConfigService::class.java)

        val response = service.config().execute()

        // The request the server saw already carries the policy.
        assertEquals("max-age=90", server.takeRequest().getHeader("Cache-Control"))
        assertEquals("max-age=90", response.headers()["Cache-Control"])
        assertEquals(null, response.headers()["Pragma"])
    }
}
