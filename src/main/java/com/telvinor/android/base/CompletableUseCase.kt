/*
 * Fixes the base contract's result type to CompletableResult, leaving parameters open.
 */
package com.telvinor.android.base

import com.telvinor.android.util.CompletableResult

@Deprecated("Use new base use cases")
abstract class CompletableUseCase<in Params> : BaseUseCase<Params, CompletableResult>()
