/*
 * Carries the tokens from a refresh call; either may be null.
 */
package com.telvinor.android.repositories.bff.api.v1.responses

data class TokenResponse(
    val accessToken: String?,
    val refreshToken: String?
)
