/*
 * Sends a cost-per-click event to the remote service and reports the outcome as a TResult. The
 * domain parameters are copied into a CostPerClickApiParameters request: the timestamp becomes a
 * UTC string, cuisine names are wrapped in a SearchCriteria, and platform is fixed. Any throwable
 * from the service call becomes an error result, which mapThrowableToCommonError then turns into a
 * CommonError.
 */
package com.telvinor.android.bff.cpc.datasource

import com.telvinor.android.bff.cpc.service.CostPerClickService
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.data.cpc.datasource.CostPerClickRemoteDataSource
import com.telvinor.android.data.cpc.repository.CostPerClickDataParameters
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

private const val TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

class CostPerClickRemoteDataSourceImpl @Inject constructor(
    private val costPerClickService: CostPerClickService,
) : CostPerClickRemoteDataSource {

    override suspend fun click(
        countryCode: String,
        languageIso: String,
        params: CostPerClickDataParameters,
    ): TResult<Unit, CommonError> =
        try {
            costPerClickService.click(
                countryCode = countryCode,
                languageIso = languageIso,
                params = CostPerClickApiParameters(
                    funnelId = params.funnelId,
                    timestamp = SimpleDateFormat(
                        TIME_FORMAT,
                        Locale.ENGLISH,
                    ).apply {
                        // The pattern prints a literal Z, so the zone must be UTC; on a UTC+2
                        // device an instant at 10:00 UTC would otherwise print as 12:00 marked Z.
                        timeZone = TimeZone.getTimeZone("UTC")
                    }.format(params.timestamp),
                    restaurantId = params.restaurantId,
                    isFavorite = params.isFavorite,
                    isOpen = params.isOpen,
                    isSponsored = params.isSponsored,
                    position = params.position,
                    section = params.section,
                    searchCriteria = SearchCriteria(
                        cuisines = params.searchCriteria,
                    ),
                    deliveryType = params.deliveryType,
                    platform = "android",
                ),
            )
            success(Unit)
        } catch (e: Throwable) {
            // Catching Throwable means any failure from the call, cancellation included, becomes
            // an error result instead of propagating.
            error(e)
        }.mapThrowableToCommonError()
}
