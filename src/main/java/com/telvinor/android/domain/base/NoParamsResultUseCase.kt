package com.telvinor.android.domain.base

import com.telvinor.android.commonkotlin.result.TResult

/**
 * Suspending variant without input; ResultType and ErrorType are covariant, so narrower
 * implementations can be assigned to wider types.
 */
interface NoParamsResultUseCase<out ResultType, out ErrorType> {
    /**
     * Executes the use case asynchronously and returns a [TResult].
     *
     * @return a [TResult] either [TResult.Success] with the type of [ResultType] on
     * which this [TResult] was parametrized or [TResult.Failure] with [ErrorType].
     */
    suspend fun execute(): TResult<ResultType, ErrorType>
}
