package com.telvinor.android.domain.base

import kotlinx.coroutines.flow.Flow

/**
 * Unlike FlowUseCase, execute is suspending, so setup work can run before the flow is returned.
 */
interface SseFlowUseCase<in Params, out ResultType> {
    /**
     * Executes the use case asynchronously and returns a [Flow].
     *
     * @return a [Flow] which emits [ResultType]
     * @param params the input parameters to run the use case with
     */
    suspend fun execute(params: Params): Flow<ResultType>
}
