/*
 * Fetches the general customer service URL for the current country and language. execute reads the
 * country's ISO code and the current language's ISO code from their repositories. It passes both
 * to CustomerServiceUrlRepository and returns that TResult unchanged, so any failure arrives as
 * the repository's CommonError.
 */
package com.telvinor.android.domain.customerservice.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.customerservice.model.CustomerServiceUrl
import com.telvinor.android.domain.customerservice.repository.CustomerServiceUrlRepository
import com.telvinor.android.domain.language.repository.LanguageRepository

import javax.inject.Inject

class GetBaseCustomerServiceUrl @Inject constructor(
    private val customerServiceUrlRepository: CustomerServiceUrlRepository,
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
) : NoParamsResultUseCase<CustomerServiceUrl, CommonError> {

    override suspend fun execute(): TResult<CustomerServiceUrl, CommonError> {
        // The country is read before the language, because Kotlin evaluates named arguments in the
        // order they are written.
        return customerServiceUrlRepository.getBaseCustomerServiceUrl(
            countryCode = countryRepository.getCountry().isoCode,
            languageCode = languageRepository.getCurrentLanguage().iso
        )
    }
}
