/*
 * Returns the server time as a Calendar for the current country: the country comes from its
 * repository and is passed to the server-time repository, and the value is wrapped as success.
 */
package com.telvinor.android.core.time

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository
import java.util.Calendar
import javax.inject.Inject

class GetServerTime @Inject constructor(
    private val countryRepository: CountryRepository,
    private val serverTimeRepository: ServerTimeRepository
) : NoParamsResultUseCase<Calendar, CommonError> {
    /**
     * The narrower TResult.Success return type tells callers that this override never produces the
     * error branch.
     */
    override suspend fun execute(): TResult.Success<Calendar> {
        val country = countryRepository.getCountry()
        return success(
            serverTimeRepository.getServerTime(country)
        )
    }
}
