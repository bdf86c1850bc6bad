/*
 * Use case that reads the current language from LanguageRepository and wraps it as a successful
 * TResult.
 */
package com.telvinor.android.domain.language.usecase

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.language.repository.LanguageRepository

import javax.inject.Inject

class GetLanguage @Inject constructor(
    private val languageRepository: LanguageRepository
) : NoParamsResultUseCase<Language, Nothing> {

    /**
     * The Nothing error type and the Success return type mean this call never yields a failure
     * result.
     */
    override suspend fun execute(): TResult.Success<Language> =
        languageRepository.getCurrentLanguage().success()
}
