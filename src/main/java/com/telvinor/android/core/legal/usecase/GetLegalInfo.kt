/*
 * Fetches the platform's legal URLs for the current country and language and turns the repository
 * response into a Result. Both the request parameters and an ALWAYS cache policy are passed to the
 * repository.
 */
package com.telvinor.android.core.legal.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.repositories.config.LegalUrls
import com.telvinor.android.repositories.config.LegalUrlsParameters
import com.telvinor.android.repositories.config.LegalUrlsRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Get the legal information of the platform.
 * @see [LegalUrls]
 */
class GetLegalInfo @Inject constructor(
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
    private val legalUrlsRepository: LegalUrlsRepository
) : NoParamsResultUseCase<LegalUrls>() {
    override suspend fun execute(): Result<LegalUrls> {
        // Calling toString on the nullable code means a missing country produces the literal
        // string "null" as the country code.
        val legalUrlsParameters = LegalUrlsParameters(
            countryCode = countryRepository.getCountry()?.countryInternalCode.toString(),
            languageCode = languageRepository.getCurrentLanguage().iso
        )
        val cachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)
        val response = legalUrlsRepository.get(legalUrlsParameters, cachePolicy)

        val data = response.successBody
        // A successful response with no body is still treated as an error, carrying the response's
        // request error.
        return if (response.isSuccessful()) {
            if (data != null) Result.Success(data)
            else
                Result.Error("No legal url returned by WS.", response.requestError)
        } else {
            // On failure the status code becomes the error message, so a status of 500 gives the
            // message "500".
            Result.Error(response.statusCode.toString(), response.requestError)
        }
    }
}
