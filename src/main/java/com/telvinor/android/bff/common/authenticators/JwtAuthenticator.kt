/*
 * OkHttp calls authenticate after an unauthorized response and retries with the request it
 * returns, or gives up on null. A request that already carried a Bearer header takes the refresh
 * path. That path runs under a lock, reuses a token another thread has stored, and otherwise calls
 * the refresh service and saves both new tokens in preferences. Any other request takes the
 * exchange path, which trades the stored customer id and token for a new token. Both paths block
 * the OkHttp thread with runBlocking, and any failure ends in null.
 */
package com.telvinor.android.bff.common.authenticators

import com.telvinor.android.bff.common.datasource.parameters.TokenExchangeApiParameter
import com.telvinor.android.bff.token.model.TokenApiModel
import com.telvinor.android.bff.token.service.TokenExchangeService
import com.telvinor.android.bff.token.service.TokenRefreshService
import com.telvinor.android.commonkotlin.error.isConnectionError
import com.telvinor.android.commonkotlin.preferences.UserInfoPreferences
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.result.mapError
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.data.common.authentication.TokenDataError
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class JwtAuthenticator @Inject constructor(
    private val tokenRefreshService: TokenRefreshService,
    private val tokenExchangeService: TokenExchangeService,
    private val userInfoPreferences: UserInfoPreferences
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        return when (hasAuthenticationToken(response)) {
            // Refreshes run one at a time; a request that failed with an older JWT reuses the
            // one another thread has already stored.
            true -> synchronized(this) {
                val storedToken = userInfoPreferences.jwtToken
                // Example: the stored token is B and the failed request sent Bearer A, so the
                // retry uses B without a refresh; if it sent Bearer B, or nothing is stored, a
                // refresh runs.
                if (!storedToken.isNullOrEmpty() &&
                    response.request.header("Authorization") != "Bearer $storedToken"
                ) {
                    storedToken
                } else {
                    getRefreshToken().getSuccessValueOrNull()?.authToken
                }
            }?.let { authToken ->
                response.request
                    .newBuilder()
                    .header("Authorization", "Bearer $authToken")
                    .build()
            }
            // The exchanged token is attached only to this retry; this path writes nothing to
            // preferences.
            false -> getLegacyToken(response.request).getSuccessValueOrNull()?.let { token ->
                response.request
                    .newBuilder()
                    .header("Authorization", "Bearer ${token.authToken}")
                    .build()
            }
        }
    }

    private fun getLegacyToken(request: Request): TResult<TokenApiModel, TokenDataError> = runBlocking {
        val result: TResult<TokenApiModel, Throwable> = try {
            // Country and language come from the failed request's own headers; missing values
            // become empty strings, as do a missing customer id or token.
            val countryCode = request.header("X-Country-Code").orEmpty()
            val languageCode = request.header("Accept-Language").orEmpty()
            val customerId = userInfoPreferences.id.orEmpty()
            val token = userInfoPreferences.token.orEmpty()

            val tokenApiParameter = TokenExchangeApiParameter(customerId, token)
            success(
                tokenExchangeService.getAccessToken(
                    countryCode,
                    languageCode,
                    tokenApiParameter
                )
            )
        } catch (e: Throwable) {
            error(e)
        }
        // Each caught Throwable becomes ConnectionError when isConnectionError says so, and
        // otherwise Unknown wrapping it.
        result.mapError {
            when (it.isConnectionError()) {
                true -> TokenDataError.ConnectionError
                false -> TokenDataError.Unknown(it)
            }
        }
    }

    private fun getRefreshToken(): TResult<TokenApiModel, TokenDataError> = runBlocking {
        val refreshResult: TResult<TokenApiModel, Throwable> = try {
            val jwtRefreshToken = userInfoPreferences.jwtRefreshToken.orEmpty()
            val jwtToken = userInfoPreferences.jwtToken.orEmpty()

            val result = tokenRefreshService.refreshAccessToken(jwtToken, jwtRefreshToken)

            // Both tokens are saved before success so the next locked check sees the new JWT; if
            // the refresh call throws, the stored pair stays unchanged.
            userInfoPreferences.jwtRefreshToken = result.refreshToken
            userInfoPreferences.jwtToken = result.authToken

            success(result)
        } catch (e: Throwable) {
            error(e)
        }
        refreshResult.mapError {
            when (it.isConnectionError()) {
                true -> TokenDataError.ConnectionError
                false -> TokenDataError.Unknown(it)
            }
        }
    }

    /**
     * True only when an Authorization header starts with "Bearer " including the space; a null
     * response or an absent header gives false.
     */
    private fun hasAuthenticationToken(response: Response?): Boolean = response
        ?.request
        ?.header("Authorization")
        ?.startsWith("Bearer ")
        ?: false
}
