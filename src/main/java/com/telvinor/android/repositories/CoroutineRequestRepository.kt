/*
 * Declares a suspend-based contract that turns request parameters into a single RequestResponse of
 * the result type.
 */
package com.telvinor.android.repositories

import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.service.RequestResponse

@Deprecated("Don't use it")
interface CoroutineRequestRepository<in ParamType : IRequestParameters, ResultType> {
    suspend fun get(args: ParamType): RequestResponse<out ResultType>
}
