/*
 * Fetches assistant content from the remote service and returns it as a typed result instead of
 * throwing. On success the response is mapped to the data model; any throwable is caught and then
 * turned into a data-layer error that separates connection problems from all others.
 */
package com.telvinor.android.bff.assistant.datasource

import com.telvinor.android.bff.assistant.mapper.AssistantApiMapper
import com.telvinor.android.bff.assistant.service.AssistantContentService
import com.telvinor.android.commonkotlin.error.isConnectionError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.mapError
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.data.assistant.datasource.AssistantRemoteDataSource
import com.telvinor.android.data.assistant.datasource.parameters.AssistantDataParameters
import com.telvinor.android.data.assistant.model.AssistantDataError
import com.telvinor.android.data.assistant.model.AssistantDataModel
import javax.inject.Inject

class AssistantRemoteDataSourceImpl @Inject constructor(
    private val assistantContentService: AssistantContentService,
    private val assistantApiMapper: AssistantApiMapper
) : AssistantRemoteDataSource {

    override suspend fun fetch(params: AssistantDataParameters): TResult<AssistantDataModel, AssistantDataError> {
        return try {
            // Arguments are positional, so their order must match the service method's parameters.
            val assistantContentModel = assistantContentService.post(
                params.languageIso,
                params.countryCode,
                params.orderNumber
            )
            // Because the mapping runs inside the try, mapper failures also become errors.
            assistantApiMapper.mapToData(assistantContentModel).success()
        } catch (e: Throwable) {
            e.error()
        }.mapError {
            // Connection errors become ConnectionError; any other throwable is wrapped in Unknown.
            if (it.isConnectionError()) {
                AssistantDataError.ConnectionError
            } else {
                AssistantDataError.Unknown(it)
            }
        }
    }
}
