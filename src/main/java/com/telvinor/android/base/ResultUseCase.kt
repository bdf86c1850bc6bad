/*
 * Fixes the base contract's result type to Result of the chosen type.
 */
package com.telvinor.android.base

import com.telvinor.android.util.Result

@Deprecated("Use new base use cases")
abstract class ResultUseCase<in Params, out ResultType> : BaseUseCase<Params, Result<ResultType>>()
