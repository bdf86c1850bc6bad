/*
 * Gson-mapped pair of auth and refresh tokens, either of which may be null.
 */
package com.telvinor.android.bff.token.model

import com.google.gson.annotations.SerializedName

class RefreshTokenApiModel(
    @SerializedName("authToken")
    val authToken: String?,
    @SerializedName("refreshToken")
    val refreshToken: String?
)
