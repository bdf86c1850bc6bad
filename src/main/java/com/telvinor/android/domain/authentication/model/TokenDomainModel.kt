/*
 * Holds an auth token and a refresh token, either of which may be null.
 */
package com.telvinor.android.domain.authentication.model

data class TokenDomainModel(
    val authToken: String?,
    val refreshToken: String?
)
