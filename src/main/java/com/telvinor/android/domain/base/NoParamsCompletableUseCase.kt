package com.telvinor.android.domain.base

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult

/**
 * This class is inheriting from the NoParamsResultUseCase.
 * The returned TResult doesn't allow  to return a result (Unit) and an error -> more clear to developer.
 */
interface NoParamsCompletableUseCase : NoParamsResultUseCase<Unit, CommonError> {
    /**
     * Narrows the inherited result to Unit, so success signals completion only and failure carries
     * a CommonError.
     */
    override suspend fun execute(): TResult<Unit, CommonError>
}
