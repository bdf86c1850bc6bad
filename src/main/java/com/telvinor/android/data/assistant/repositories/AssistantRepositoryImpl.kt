/*
 * Fetches assistant content for the domain layer and holds no state between calls. It copies the
 * domain parameters into data-layer parameters and calls the remote data source. A success is then
 * passed to AssistantDataMapper.mapToDomain, and a failure is turned into the matching
 * AssistantDomainError.
 */
package com.telvinor.android.data.assistant.repositories

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.map
import com.telvinor.android.commonkotlin.result.mapError
import com.telvinor.android.data.assistant.datasource.AssistantRemoteDataSource
import com.telvinor.android.data.assistant.datasource.parameters.AssistantDataParameters
import com.telvinor.android.data.assistant.mapper.AssistantDataMapper
import com.telvinor.android.data.assistant.model.AssistantDataError
import com.telvinor.android.domain.support.assistant.model.AssistantDomainError
import com.telvinor.android.domain.support.assistant.model.AssistantDomainModel
import com.telvinor.android.domain.support.assistant.repositories.AssistantRepository
import com.telvinor.android.domain.support.assistant.repositories.parameters.AssistantDomainParameters
import javax.inject.Inject

class AssistantRepositoryImpl @Inject constructor(
    private val assistantRemoteDataSource: AssistantRemoteDataSource,
    internal val assistantDataMapper: AssistantDataMapper
) : AssistantRepository {
    override suspend fun getAssistantContent(
        params: AssistantDomainParameters
    ): TResult<AssistantDomainModel, AssistantDomainError> {
        // Each of the five fields is copied by name, so the remote call gets exactly the customer,
        // order and locale values the caller gave.
        return assistantRemoteDataSource.fetch(
            params = AssistantDataParameters(
                customerEmail = params.customerEmail,
                customerName = params.customerName,
                orderNumber = params.orderNumber,
                languageIso = params.languageIso,
                countryCode = params.countryCode
            )
        )
            .map(assistantDataMapper::mapToDomain)
            .mapError {
                // This when is the lambda's result, so it must cover every AssistantDataError
                // case. A new subtype will not compile until it is mapped here. Unknown keeps its
                // wrapped error.
                when (it) {
                    AssistantDataError.ConnectionError -> AssistantDomainError.ConnectionError
                    is AssistantDataError.Unknown -> AssistantDomainError.Unknown(it.error)
                }
            }
    }
}
