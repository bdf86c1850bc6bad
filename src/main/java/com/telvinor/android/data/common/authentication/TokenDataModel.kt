/*
 * Pairs an authentication token string with a refresh token string.
 */
package com.telvinor.android.data.common.authentication

data class TokenDataModel(
    val authToken: String,
    val refreshToken: String
)
