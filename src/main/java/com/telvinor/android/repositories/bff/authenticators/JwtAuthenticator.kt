package com.telvinor.android.repositories.bff.authenticators

import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.repositories.bff.api.v1.responses.TokenResponse
import com.telvinor.android.repositories.bff.api.v1.services.TokenRefreshService
import com.telvinor.android.repositories.bff.network.ApiRequest
import com.telvinor.android.repositories.bff.network.Resource

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class JwtAuthenticator @Inject constructor(private val tokenApi: TokenRefreshService) :
    Authenticator, ApiRequest {

    // Refreshes the JWT, stores the new tokens and retries with the new access token; null gives up.
    // Refreshes run one at a time (each client has its own authenticator, so the class is the lock);
    // a request that failed with an older JWT reuses the one another thread has already stored.
    override fun authenticate(route: Route?, response: Response): Request? = synchronized(JwtAuthenticator::class.java) { runBlocking {
        val storedToken = Prefs.UserInfo.jwtToken.get()
        if (!storedToken.isNullOrEmpty() && response.request.header("Authorization") != "Bearer $storedToken") {
            return@runBlocking response.request.newBuilder().header("Authorization", "Bearer $storedToken").build()
        }
        // Blocks the OkHttp thread until the refresh finishes, because Authenticator is
        // synchronous.
        getUpdatedToken().let {
            when (it) {
                is Resource.Success -> {
                    // Both tokens are saved before the retry request is built; if either is
                    // missing, nothing is saved and OkHttp gives up with the 401.
                    val accessToken = it.value.accessToken
                    val refreshToken = it.value.refreshToken
                    if (accessToken == null || refreshToken == null) return@runBlocking null
                    Prefs.UserInfo.jwtToken.save(accessToken)
                    Prefs.UserInfo.jwtRefreshToken.save(refreshToken)
                    // Rebuilds the failed request with the new bearer token; returning null in the
                    // else branch makes OkHttp give up with the 401.
                    response.request.newBuilder()
                        .header("Authorization", "Bearer $accessToken")
                        .build()
                }
                else -> null
            }
        }
    } }

    /**
     * Sends the stored access and refresh tokens; errors come back as a non-Success Resource.
     */
    private suspend fun getUpdatedToken(): Resource<TokenResponse> = requestResource {
        tokenApi.refreshAccessToken(Prefs.UserInfo.jwtToken.get(), Prefs.UserInfo.jwtRefreshToken.get())
    }
}
