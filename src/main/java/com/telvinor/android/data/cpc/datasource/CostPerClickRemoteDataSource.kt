/*
 * Contract for sending one click event, scoped by country and language, that reports success or a
 * CommonError through TResult.
 */
package com.telvinor.android.data.cpc.datasource

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.data.cpc.repository.CostPerClickDataParameters

interface CostPerClickRemoteDataSource {
    suspend fun click(
        countryCode: String,
        languageIso: String,
        params: CostPerClickDataParameters
    ): TResult<Unit, out CommonError>
}
