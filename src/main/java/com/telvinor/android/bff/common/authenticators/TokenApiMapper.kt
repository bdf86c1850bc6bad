/*
 * Copies the auth and refresh tokens of a TokenApiModel into a TokenDataModel, turning any
 * Exception raised while building it into an ApiMapperException created without the caught
 * exception.
 */
package com.telvinor.android.bff.common.authenticators

import com.telvinor.android.bff.common.throwable.ApiMapperException
import com.telvinor.android.bff.token.model.TokenApiModel
import com.telvinor.android.data.common.authentication.TokenDataModel
import javax.inject.Inject

class TokenApiMapper @Inject constructor() {

    @Throws(ApiMapperException::class)
    fun mapToData(model: TokenApiModel): TokenDataModel {
        return try {
            TokenDataModel(
                authToken = model.authToken,
                refreshToken = model.refreshToken
            )
        } catch (e: Exception) {
            throw ApiMapperException()
        }
    }
}
