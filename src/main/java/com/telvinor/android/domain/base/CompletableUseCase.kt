package com.telvinor.android.domain.base

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult

/**
 * This class is inheriting from the ResultUseCase.
 * The returned TResult doesn't allow  to return a result (Unit) and an error -> more clear to developer.
 */
interface CompletableUseCase<Params> : ResultUseCase<Params, Unit, CommonError> {
    /**
     * Narrows the inherited result to Unit, so success carries no payload and failure carries only
     * a CommonError.
     */
    override suspend fun execute(params: Params): TResult<Unit, CommonError>
}
