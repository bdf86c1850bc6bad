/*
 * Records a click through the remote source and tags it with a locally stored session id. click
 * reads the session, first generating one when the local flow completes without a value. It then
 * copies the domain params field for field into CostPerClickDataParameters, sets the session id as
 * funnelId and returns the remote TResult unchanged. Session generation and clearing go to the
 * local source, and generation is skipped while a session exists.
 */
package com.telvinor.android.data.cpc.repository

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.data.cpc.datasource.CostPerClickLocalDataSource
import com.telvinor.android.data.cpc.datasource.CostPerClickRemoteDataSource
import com.telvinor.android.domain.cpc.repository.CostPerClickRepository
import com.telvinor.android.domain.cpc.usecase.CostPerClickDomainParams
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class CostPerClickRepositoryImpl @Inject constructor(
    private val localDataSource: CostPerClickLocalDataSource,
    private val remoteDataSource: CostPerClickRemoteDataSource
) : CostPerClickRepository {

    override suspend fun click(
        countryCode: String,
        languageIso: String,
        params: CostPerClickDomainParams
    ): TResult<Unit, out CommonError> {
        // The session id is used as the funnel id; create a session if none exists yet
        val sessionId = localDataSource.getUserSession().firstOrNull() ?: run {
            // Reached only when the flow completed without emitting a value.
            localDataSource.generateUserSession()
            // Throws NoSuchElementException if the flow is still empty, so a failed generation
            // surfaces as an exception rather than as an error TResult.
            localDataSource.getUserSession().first()
        }
        return remoteDataSource.click(
            countryCode = countryCode,
            languageIso = languageIso,
            params = CostPerClickDataParameters(
                funnelId = sessionId,
                restaurantId = params.restaurantId,
                timestamp = params.timestamp,
                isFavorite = params.isFavorite,
                isOpen = params.isOpen,
                isSponsored = params.isSponsored,
                position = params.position,
                section = params.section,
                searchCriteria = params.searchCriteria,
                deliveryType = params.deliveryType
            )
        )
    }

    override suspend fun generateUserSession() {
        // Leaves an existing session in place, so the funnelId used by click stays the same across
        // repeated calls.
        if (localDataSource.getUserSession().firstOrNull() == null) {
            localDataSource.generateUserSession()
        }
    }

    override suspend fun clearUserSession() {
        localDataSource.clearUserSession()
    }
}
