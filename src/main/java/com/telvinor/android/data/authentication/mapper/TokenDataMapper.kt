/*
 * Converts a data-layer TokenDataModel into the domain TokenDomainModel by copying its auth and
 * refresh tokens unchanged. It holds no state.
 */
package com.telvinor.android.data.authentication.mapper

import com.telvinor.android.data.common.authentication.TokenDataModel
import com.telvinor.android.domain.authentication.model.TokenDomainModel
import javax.inject.Inject

class TokenDataMapper @Inject constructor(
) {
    fun mapToDomain(
        model: TokenDataModel
    ): TokenDomainModel {
        return TokenDomainModel(
            authToken = model.authToken,
            refreshToken = model.refreshToken
        )
    }
}
