/*
 * Declares the single suspending call that fetches a legacy token pair for a country and language.
 */
package com.telvinor.android.domain.authentication.repositories

import com.telvinor.android.bff.common.throwable.ApiMapperException
import com.telvinor.android.domain.authentication.model.TokenDomainModel
import com.telvinor.android.domain.authentication.repositories.parameters.LegacyTokenDomainParameters

interface TokenRepository {
    /**
     * Lets Java callers see that ApiMapperException can be thrown.
     */
    @Throws(ApiMapperException::class)
    suspend fun getLegacyToken(params: LegacyTokenDomainParameters): TokenDomainModel
}
