/*
 * No-op CostPerClickRepository: click always returns Success(Unit) and both session calls do
 * nothing, so callers see success with no side effects.
 */
package com.telvinor.android.domain.cpc.repository

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.cpc.usecase.CostPerClickDomainParams

object FakeCostPerClickRepository : CostPerClickRepository {

    override suspend fun click(
        countryCode: String,
        languageIso: String,
        params: CostPerClickDomainParams
    ): TResult.Success<Unit> {
        return TResult.Success(Unit)
    }

    override suspend fun generateUserSession() {}

    override suspend fun clearUserSession() {}
}
