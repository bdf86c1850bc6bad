/*
 * Fetches the product information contact URL for the current country and language. It follows the
 * base customer service lookup but calls getProductInfoCustomerServiceUrl instead. The country and
 * language ISO codes come from their repositories each time execute runs and are not stored in the
 * use case.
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

class GetProductInformationContactUrl @Inject constructor(
    private val customerServiceUrlRepository: CustomerServiceUrlRepository,
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
) : NoParamsResultUseCase<CustomerServiceUrl, CommonError> {
    override suspend fun execute(): TResult<CustomerServiceUrl, CommonError> {
        // The repository's TResult, whether success or CommonError, is returned unchanged.
        return customerServiceUrlRepository.getProductInfoCustomerServiceUrl(
            countryCode = countryRepository.getCountry().isoCode,
            languageCode = languageRepository.getCurrentLanguage().iso
        )
    }
}
