/*
 * Retrofit call that POSTs a TokenExchangeApiParameter as the request body to user/jwt_encode. It
 * sends country and language headers and returns the new auth and refresh tokens as a
 * TokenApiModel.
 */
package com.telvinor.android.bff.token.service

import com.telvinor.android.bff.common.datasource.parameters.TokenExchangeApiParameter
import com.telvinor.android.bff.token.model.TokenApiModel
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Temporary workaround to exchange legacy token with JWT token until login returns JWT
 */
@Deprecated("Temporary workaround to exchange legacy token with JWT token until login returns JWT")
interface TokenExchangeService {
    /**
     * Retrofit throws on a null body value, so callers must pass params even though the type
     * allows null.
     */
    @POST("user/jwt_encode")
    suspend fun getAccessToken(
        @Header("x-country-code") countryCode: String?,
        @Header("Accept-Language") languageIso: String?,
        @Body params: TokenExchangeApiParameter?
    ): TokenApiModel
}
