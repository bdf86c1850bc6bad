/*
 * Serves legacy-token requests by turning the domain parameters into JWTDataParameters. It then
 * fetches a token from JwtDataSource and maps it to the domain model with TokenDataMapper.
 */
package com.telvinor.android.data.authentication.repositories

import com.telvinor.android.bff.common.throwable.ApiMapperException
import com.telvinor.android.data.authentication.datasource.JwtDataSource
import com.telvinor.android.data.authentication.datasource.parameters.JWTDataParameters
import com.telvinor.android.data.authentication.mapper.TokenDataMapper
import com.telvinor.android.domain.authentication.model.TokenDomainModel
import com.telvinor.android.domain.authentication.repositories.TokenRepository
import com.telvinor.android.domain.authentication.repositories.parameters.LegacyTokenDomainParameters
import javax.inject.Inject

class TokenRepositoryImpl @Inject constructor(
    private val jwtDataSource: JwtDataSource,
    private val tokenDataMapper: TokenDataMapper
) : TokenRepository {

    /**
     * Nothing is caught here, so an ApiMapperException from the data source reaches the caller.
     */
    @Throws(ApiMapperException::class)
    override suspend fun getLegacyToken(params: LegacyTokenDomainParameters): TokenDomainModel {
        // These are positional arguments of the same String type, so swapping them would pass
        // country as language without any compile error.
        val parameters = JWTDataParameters(
            params.countryCode,
            params.languageCode
        )
        val result = jwtDataSource.fetchJWTToken(parameters)

        return tokenDataMapper.mapToDomain(result)
    }
}
