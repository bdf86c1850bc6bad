/*
 * Contract for cost-per-click tracking: a user session can be generated and cleared, and each
 * click is reported with country, language and CostPerClickDomainParams.
 */
package com.telvinor.android.domain.cpc.repository

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.cpc.usecase.CostPerClickDomainParams

interface CostPerClickRepository {

    suspend fun generateUserSession()

    suspend fun clearUserSession()

    suspend fun click(
        countryCode: String,
        languageIso: String,
        params: CostPerClickDomainParams
    ): TResult<Unit, CommonError>
}
