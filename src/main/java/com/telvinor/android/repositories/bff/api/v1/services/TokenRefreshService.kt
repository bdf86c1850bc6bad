/*
 * Retrofit contract that posts the current access and refresh tokens to get a new pair.
 */
package com.telvinor.android.repositories.bff.api.v1.services

import com.telvinor.android.repositories.bff.api.v1.responses.TokenResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TokenRefreshService : BaseService {

    /**
     * Sent as a form-encoded body; Retrofit skips null fields, so a missing token is left out of
     * the form.
     */
    @FormUrlEncoded
    @POST("user/jwt_refresh")
    suspend fun refreshAccessToken(
        @Field("accessToken") accessToken: String?,
        @Field("refreshToken") refreshToken: String?
    ): TokenResponse
}
