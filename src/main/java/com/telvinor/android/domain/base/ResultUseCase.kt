package com.telvinor.android.domain.base

import com.telvinor.android.commonkotlin.result.TResult

/**
 * Params is contravariant and results covariant, so a use case accepting wider params or returning
 * narrower types can substitute here.
 */
interface ResultUseCase<in Params, out ResultType, out ErrorType> {
    /**
     * Executes the use case asynchronously and returns a [TResult].
     *
     * @return a [TResult] either [TResult.Success] with the type of [ResultType] on
     * which this [TResult] was parametrized or [TResult.Failure] with [ErrorType].
     *
     * @param params the input parameters to run the use case with
     */
    suspend fun execute(params: Params): TResult<ResultType, ErrorType>
}
