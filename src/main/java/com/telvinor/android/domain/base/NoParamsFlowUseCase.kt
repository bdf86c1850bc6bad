package com.telvinor.android.domain.base

import kotlinx.coroutines.flow.Flow

/**
 * The Any bound keeps ResultType non-nullable, so the flow never emits null.
 */
interface NoParamsFlowUseCase<ResultType : Any> {
    /**
     * Executes the use case asynchronously and returns a [Flow].
     *
     * @return a [Flow] which emits [ResultType]
     */
    fun execute(): Flow<ResultType>
}
