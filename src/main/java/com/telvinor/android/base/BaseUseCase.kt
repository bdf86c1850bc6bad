/*
 * Root contract: one suspending call turning input parameters into a result.
 */
package com.telvinor.android.base

@Deprecated("Use new base use cases")
abstract class BaseUseCase<in Params, out ResultType> {
    abstract suspend fun execute(params: Params): ResultType
}
