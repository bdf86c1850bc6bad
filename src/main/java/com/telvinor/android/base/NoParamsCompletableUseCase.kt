/*
 * Parameterless completable use case: the final inherited execute, which only accepts null,
 * forwards to the no-argument execute.
 */
package com.telvinor.android.base

import com.telvinor.android.util.CompletableResult

@Deprecated("Use new base use cases")
abstract class NoParamsCompletableUseCase : BaseUseCase<Nothing?, CompletableResult>() {
	final override suspend fun execute(params: Nothing?) = execute()

	abstract suspend fun execute(): CompletableResult
}
