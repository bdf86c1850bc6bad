/*
 * Loads assistant content for an order by joining order and user details from the caller with the
 * current language and country read from repositories. The repository's TResult is returned
 * unchanged. Any exception thrown while building the request or calling the repository becomes an
 * AssistantDomainError.Unknown failure.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.mapError
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.support.assistant.model.AssistantDomainError
import com.telvinor.android.domain.support.assistant.model.AssistantDomainModel
import com.telvinor.android.domain.support.assistant.repositories.AssistantRepository
import com.telvinor.android.domain.support.assistant.repositories.parameters.AssistantDomainParameters

import javax.inject.Inject

class GetAssistantContent @Inject constructor(
    private val assistantRepository: AssistantRepository,
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository
) : ResultUseCase<GetAssistantContent.Parameters, AssistantDomainModel, AssistantDomainError> {

    override suspend fun execute(
        params: Parameters
    ): TResult<AssistantDomainModel, AssistantDomainError> = try {
        // Language and country are read on every call, so the request follows the current
        // settings, and an exception from either lookup lands in the catch below.
        val language = languageRepository.getCurrentLanguage().iso
        val countryCode = countryRepository.getCountry().isoCode
        assistantRepository.getAssistantContent(
            AssistantDomainParameters(
                params.userEmail,
                params.userFullName,
                params.orderNumber,
                params.orderIdentifier,
                language,
                countryCode
            )
        )
    } catch (throwable: Throwable) {
        // Wrapping the throwable in Unknown gives callers one error type, whatever was thrown.
        error(throwable).mapError { AssistantDomainError.Unknown(it) }
    }

    /**
     * AssistantDomainParameters receives these fields by position in a different order (email,
     * full name, order number, identifier), so reordering either side silently swaps values.
     */
    data class Parameters(
        val orderNumber: String,
        val orderIdentifier: String,
        val userFullName: String,
        val userEmail: String
    )
}
