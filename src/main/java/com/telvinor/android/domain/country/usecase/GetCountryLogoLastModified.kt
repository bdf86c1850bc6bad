/*
 * Looks up the Last-Modified header of the current country's logo URL over a connection wrapped by
 * Firebase Performance instrumentation and returns its first value as a success.
 */
package com.telvinor.android.domain.country.usecase

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import java.net.URL
import java.net.URLConnection
import javax.inject.Inject

private const val LAST_MODIFIED_FIELD = "Last-Modified"

class GetCountryLogoLastModified @Inject constructor(
    private val countryRepository: CountryRepository
) : NoParamsResultUseCase<String, Nothing> {
    override suspend fun execute(): TResult<String, Nothing> {
        // Reading headerFields is what sends the request; any null along the chain, or an empty
        // header list, becomes an empty string rather than a failure.
        val urlConnection = FirebasePerfUrlConnection.instrument(URL(countryRepository.getCountry().logoUrl).openConnection()) as URLConnection?
        return success(urlConnection?.headerFields?.get(LAST_MODIFIED_FIELD)?.firstOrNull() ?: "")
    }
}
