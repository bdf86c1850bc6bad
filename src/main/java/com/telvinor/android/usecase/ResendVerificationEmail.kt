/*
 * Asks the server to resend the account verification email for a given address. The stored country
 * and the current language's iso code are packed with the address into a request parameter. The
 * repository call then runs, and a successful body is mapped to domain data; each failure is
 * returned as a Result.Error.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.verifyaccount.model.ResendVerificationEmailData
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepository
import com.telvinor.android.repositories.verifyaccount.mapper.ResendVerificationEmailMapper
import com.telvinor.android.repositories.verifyaccount.model.ResendVerificationEmailRequestParameter
import com.telvinor.android.util.Result
import javax.inject.Inject

class ResendVerificationEmail @Inject constructor(
    private val resendVerificationEmailRepository: ResendVerificationEmailRepository,
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
    private val mapper: ResendVerificationEmailMapper
) : ResultUseCase<String, ResendVerificationEmailData>() {
    /**
     * The whole body is one expression: a null country skips the request entirely and lands on the
     * outer elvis with a locally built RequestError.
     */
    override suspend fun execute(emailAddress: String): Result<ResendVerificationEmailData> =
        countryRepository.getCountry()?.let { country ->
            val requestParameter = createVerifyAccountParameters(
                emailAddress,
                country,
                languageRepository.getCurrentLanguage().iso
            )
            with(resendVerificationEmailRepository.resendVerificationEmail(requestParameter)) {
                if (isSuccessful())
                    // Unlike the country case, a null body or a null mapping result here reuses
                    // the response's own requestError, and both cases carry the same message text.
                    successBody?.let { successBody ->
                        mapper.mapToDomain(successBody)?.let { domainData ->
                            Result.Success(domainData)
                        } ?: Result.Error("Cannot map data to domain", requestError)
                    } ?: Result.Error("Cannot map data to domain", requestError)
                else Result.Error(requestError.toString(), requestError)
            }
        } ?: Result.Error("Could not fetch country", RequestError(1, "Could not fetch country"))

    private fun createVerifyAccountParameters(
        params: String,
        country: Country,
        iso: String
    ) =
        ResendVerificationEmailRequestParameter(params, country, iso)
}
