package com.telvinor.android.domain.base

import com.telvinor.android.commonkotlin.result.TResult

/**
 * This class is inheriting from the NoParamsResultUseCase.
 * The returned TResult doesn't allow  to return a result (Unit) and an error -> more clear to developer.
 */
interface NoParamsCompletableUseCase<ErrorType> : NoParamsResultUseCase<Unit, ErrorType> {
    /**
     * Narrows the inherited result to Unit, so success signals completion only and failure carries
     * ErrorType.
     */
    override suspend fun execute(): TResult<Unit, ErrorType>
}
