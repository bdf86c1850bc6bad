/*
 * Exchanges the customer id and access token kept in user preferences for a new token pair through
 * the token exchange service, then maps the API result to the data-layer model. Both the request
 * and the response are logged, but the id and token appear only as hash codes and the returned
 * tokens only as emptiness flags.
 */
package com.telvinor.android.bff.common.datasource

import com.telvinor.android.bff.common.authenticators.TokenApiMapper
import com.telvinor.android.bff.common.datasource.parameters.TokenExchangeApiParameter
import com.telvinor.android.bff.common.throwable.ApiMapperException
import com.telvinor.android.bff.token.service.TokenExchangeService
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.preferences.UserInfoPreferences
import com.telvinor.android.data.authentication.datasource.JwtDataSource
import com.telvinor.android.data.authentication.datasource.parameters.JWTDataParameters
import com.telvinor.android.data.common.authentication.TokenDataModel

import javax.inject.Inject

class JwtDataSourceImpl
@Inject
constructor(
    private val tokenExchangeService: TokenExchangeService,
    private val tokenApiMapper: TokenApiMapper,
    private val userInfoPreferences: UserInfoPreferences
) : JwtDataSource {

    @Throws(ApiMapperException::class)
    override suspend fun fetchJWTToken(params: JWTDataParameters): TokenDataModel {
        // A missing id or token becomes an empty string, so the exchange request is still sent,
        // with empty fields, rather than failing here.
        val id = userInfoPreferences.id ?: ""
        val accessToken = userInfoPreferences.token ?: ""
        // Each value is logged as its hashCode, or as "empty" when blank, so log lines for the
        // same id can be compared without writing the raw value.
        TakeawayLog.log(
            "Exchange token request | id:%s accessToken:%s countryCode:%s languageCode:%s".format(
                if (id.isNotEmpty()) id.hashCode() else "empty",
                if (accessToken.isNotEmpty()) accessToken.hashCode() else "empty",
                params.countryCode,
                params.languageCode
            )
        )
        val tokenDataApi = tokenExchangeService.getAccessToken(
            params.countryCode,
            params.languageCode,
            TokenExchangeApiParameter(id, accessToken)
        )
        // A true flag here means the service returned an empty authToken or refreshToken; the
        // token text itself is not logged.
        TakeawayLog.log(
            "Exchange token response | id:%s accessToken:%s | authToken:%s refreshToken:%s".format(
                if (id.isNotEmpty()) id.hashCode() else "empty",
                if (accessToken.isNotEmpty()) accessToken.hashCode() else "empty",
                tokenDataApi.authToken.isEmpty(),
                tokenDataApi.refreshToken.isEmpty()
            )
        )
        return tokenApiMapper.mapToData(tokenDataApi)
    }
}
