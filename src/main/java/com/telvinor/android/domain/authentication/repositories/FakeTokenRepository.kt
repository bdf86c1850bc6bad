/*
 * Returns one fixed pair of auth and refresh tokens for every legacy token request, ignoring the
 * country and language parameters.
 */
package com.telvinor.android.domain.authentication.repositories

import com.telvinor.android.domain.authentication.model.TokenDomainModel
import com.telvinor.android.domain.authentication.repositories.parameters.LegacyTokenDomainParameters

object FakeTokenRepository : TokenRepository {
    override suspend fun getLegacyToken(params: LegacyTokenDomainParameters): TokenDomainModel {
        // Each call builds a new model from the same two strings.
        return TokenDomainModel(
            authToken = "eyQeXeHCAEAPLPatgEZM_lHSS4nrwaqRpQaXAEcC-gm-1awFyYcfrOzcCw",
            refreshToken = "ey-7M4h6XnpJjjZKJCR_0ySe3UmHyC8WGZsOqSSWnCXTLKfJaKP1WQFgs-lCjPRRtcLa81w",
        )
    }
}
