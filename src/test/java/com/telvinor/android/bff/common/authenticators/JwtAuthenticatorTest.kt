/*
 * Runs real OkHttp calls against a MockWebServer with JwtAuthenticator installed as the client's
 * authenticator. On a 401 the authenticator is expected to refresh the token pair through
 * TokenRefreshService. It should then store the new pair in UserInfoPreferences and retry with the
 * new bearer token. When the refresh throws, it should give up, so the client returns the 401 as
 * is.
 */
package com.telvinor.android.bff.common.authenticators

import com.telvinor.android.bff.common.datasource.parameters.TokenExchangeApiParameter
import com.telvinor.android.bff.token.model.TokenApiModel
import com.telvinor.android.bff.token.service.TokenExchangeService
import com.telvinor.android.bff.token.service.TokenRefreshService
import com.telvinor.android.commonkotlin.preferences.UserInfoPreferences
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class JwtAuthenticatorTest {

    private val server = MockWebServer()

    /**
     * jwtToken and jwtRefreshToken are vars so the authenticator can write the refreshed pair
     * back, which the tests read afterwards.
     */
    private val preferences = object : UserInfoPreferences {
        override val id: String? = "customer-1"
        override val token: String? = "legacy-token"
        override var jwtToken: String? = "old-jwt"
        override var jwtRefreshToken: String? = "old-refresh"
    }

    private var refreshCalls = 0

    /**
     * Counts calls and checks that the stored pair is what gets sent for refresh, then answers or
     * throws through the given lambda.
     */
    private fun refreshService(answer: () -> TokenApiModel) = object : TokenRefreshService {
        override suspend fun refreshAccessToken(accessToken: String?, refreshToken: String?): TokenApiModel {
            refreshCalls++
            assertEquals("old-jwt", accessToken)
            assertEquals("old-refresh", refreshToken)
            return answer()
        }
    }

    /**
     * Throws if called; neither test expects a token exchange.
     */
    private val exchangeService = object : TokenExchangeService {
        override suspend fun getAccessToken(
            countryCode: String?,
            languageIso: String?,
            params: TokenExchangeApiParameter?
        ): TokenApiModel = throw IOException("not expected")
    }

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    /**
     * use closes the response after its code is read, releasing the connection.
     */
    private fun call(authenticator: JwtAuthenticator): Int {
        val client = OkHttpClient.Builder().authenticator(authenticator).build()
        val request = Request.Builder().url(server.url("/user/orders")).header("Authorization", "Bearer old-jwt").build()
        return client.newCall(request).execute().use { it.code }
    }

    @Test
    fun a401IsRetriedWithTheRefreshedToken() {
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setResponseCode(200).setBody("{}"))
        val authenticator = JwtAuthenticator(refreshService { TokenApiModel("new-jwt", "new-refresh") }, exchangeService, preferences)

        assertEquals(200, call(authenticator))

        // Takes the first, rejected request so the next one taken is the retry.
        server.takeRequest()
        assertEquals("Bearer new-jwt", server.takeRequest().getHeader("Authorization"))
        assertEquals("new-jwt", preferences.jwtToken)
        assertEquals("new-refresh", preferences.jwtRefreshToken)
    }

    @Test
    fun aFailedRefreshGivesUpWithThe401() {
        server.enqueue(MockResponse().setResponseCode(401))
        val authenticator = JwtAuthenticator(refreshService { throw IOException("offline") }, exchangeService, preferences)

        assertEquals(401, call(authenticator))

        // One refresh attempt and one request: after the failed refresh nothing is retried.
        assertEquals(1, refreshCalls)
        assertEquals(1, server.requestCount)
        // The failed refresh leaves the stored token as it was.
        assertEquals("old-jwt", preferences.jwtToken)
    }
}
