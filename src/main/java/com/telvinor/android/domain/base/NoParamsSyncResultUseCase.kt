package com.telvinor.android.domain.base

import com.telvinor.android.commonkotlin.result.TResult

/**
 * Same contract as NoParamsResultUseCase but not suspending, so it runs on the caller's thread.
 */
interface NoParamsSyncResultUseCase<out ResultType, out ErrorType> {
    /**
     * Executes the use case synchronously and returns a [TResult].
     *
     * @return a [TResult] either [TResult.Success] with the type of [ResultType] on
     * which this [TResult] was parametrized or [TResult.Failure] with [ErrorType].
     */
    fun execute(): TResult<ResultType, ErrorType>
}
