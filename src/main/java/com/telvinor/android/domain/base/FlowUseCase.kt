package com.telvinor.android.domain.base

import kotlinx.coroutines.flow.Flow

/**
 * This class is using Flow as output type
 */
interface FlowUseCase<Params, ResultType> {
    /**
     * Executes the use case asynchronously and returns a [Flow].
     *
     * @return a [Flow] which emits [ResultType]
     * @param params the input parameters to run the use case with
     */
    fun execute(params: Params): Flow<ResultType>
}
