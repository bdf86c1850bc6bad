package com.telvinor.android.domain.base

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.experiments.model.optimizely.ExperimentResult

/**
 * Unlike the other result use cases this one is not suspending, and its success type is always
 * ExperimentResult.
 */
interface NoParamsExperimentResultUseCase<out ErrorType> {
    /**
     * Executes the use case and returns a [TResult].
     *
     * @return a [TResult] either [TResult.Success] with an [ExperimentResult]
     * or [TResult.Failure] with [ErrorType].
     */
    fun execute(): TResult<ExperimentResult, ErrorType>
}
