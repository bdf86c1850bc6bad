/*
 * Reads the current country from CountryRepository and returns it wrapped by success, with no
 * failure branch, so an exception from the repository is the only way this use case can fail.
 */
package com.telvinor.android.domain.country.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.repository.CountryRepository
import javax.inject.Inject

class GetCountry @Inject constructor(
    private val countryRepository: CountryRepository
) : NoParamsResultUseCase<Country, CommonError> {
    /**
     * The narrowed return type TResult.Success lets callers skip failure handling despite the
     * CommonError type parameter.
     */
    override suspend fun execute(): TResult.Success<Country> {
        return success(countryRepository.getCountry())
    }
}
