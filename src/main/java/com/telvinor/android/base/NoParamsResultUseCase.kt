/*
 * Parameterless use case returning a Result: the final inherited execute, which accepts only null,
 * forwards to the no-argument execute.
 */
package com.telvinor.android.base

import com.telvinor.android.util.Result

@Deprecated("Use new base use cases")
abstract class NoParamsResultUseCase<out ResultType> : BaseUseCase<Nothing?, Result<ResultType>>() {
    final override suspend fun execute(params: Nothing?) =
        execute()

    abstract suspend fun execute(): Result<ResultType>
}
