/*
 * Retrofit call that posts the current access and refresh tokens as form fields to
 * user/jwt_refresh and returns a fresh TokenApiModel.
 */
package com.telvinor.android.bff.token.service

import com.telvinor.android.bff.token.model.TokenApiModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TokenRefreshService {
    @POST("user/jwt_refresh")
    @FormUrlEncoded
    suspend fun refreshAccessToken(
        @Field("accessToken") accessToken: String?,
        @Field("refreshToken") refreshToken: String?,
    ): TokenApiModel
}
