/*
 * Fetches a legacy authentication token for the device's current country and current language. Any
 * exception is caught, wrapped as an error result and converted to a CommonError.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.authentication.model.TokenDomainModel
import com.telvinor.android.domain.authentication.repositories.TokenRepository
import com.telvinor.android.domain.authentication.repositories.parameters.LegacyTokenDomainParameters
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import java.util.Locale
import javax.inject.Inject

class GetTokenLegacy @Inject constructor(
    private val tokenRepository: TokenRepository,
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository
) {

    /**
     * The country and language lookups sit inside the try, so their failures also become error
     * results instead of propagating.
     */
    suspend fun execute(): TResult<TokenDomainModel, CommonError> {
        return try {
            val countryIsoCode = countryRepository.getCountry().isoCode
            val languageIsoCode = languageRepository.getCurrentLanguage().iso
            tokenRepository.getLegacyToken(
                LegacyTokenDomainParameters(
                    countryCode = countryIsoCode.lowercase(Locale.ROOT),
                    languageCode = languageIsoCode
                )
            ).success()
        } catch (e: Throwable) {
            // mapThrowableToCommonError applies to both the success and error branches of the try
            // expression.
            e.error()
        }.mapThrowableToCommonError()
    }

    data class Parameters(val userToken: String, val userId: String)
}
