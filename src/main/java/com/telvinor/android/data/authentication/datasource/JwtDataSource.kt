/*
 * Contract for fetching a token from country and language codes. Implementations may throw
 * ApiMapperException, which callers must handle or pass on.
 */
package com.telvinor.android.data.authentication.datasource

import com.telvinor.android.bff.common.throwable.ApiMapperException
import com.telvinor.android.data.authentication.datasource.parameters.JWTDataParameters
import com.telvinor.android.data.common.authentication.TokenDataModel

interface JwtDataSource {
    @Throws(ApiMapperException::class)
    suspend fun fetchJWTToken(params: JWTDataParameters): TokenDataModel
}
