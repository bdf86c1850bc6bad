package com.telvinor.android.data.assistant.datasource

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.data.assistant.datasource.parameters.AssistantDataParameters
import com.telvinor.android.data.assistant.model.AssistantDataError
import com.telvinor.android.data.assistant.model.AssistantDataModel

/**
 * Data source for Assistant model
 */
interface AssistantRemoteDataSource {
    /**
     * Fetches the action data from the endpoint.
     *
     * @param params Parameters used to specify the request data
     *
     * @return Model used for the fetch result
     */
    suspend fun fetch(params: AssistantDataParameters): TResult<AssistantDataModel, AssistantDataError>
}
