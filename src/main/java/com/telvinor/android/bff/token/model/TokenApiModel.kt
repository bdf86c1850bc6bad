/*
 * Gson-mapped auth and refresh token pair returned by both token services.
 */
package com.telvinor.android.bff.token.model

import com.google.gson.annotations.SerializedName

class TokenApiModel(
    @SerializedName("authToken")
    val authToken: String,
    @SerializedName("refreshToken")
    val refreshToken: String
)
