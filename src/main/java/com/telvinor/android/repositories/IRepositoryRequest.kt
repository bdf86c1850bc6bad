/*
 * Declares an RxJava request contract whose operator get lets callers write repository[args] to
 * obtain an Observable response.
 */
package com.telvinor.android.repositories

import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.service.RequestResponse
import rx.Observable

interface IRepositoryRequest<in ParamType : IRequestParameters, ResultType> {
    operator fun get(args: ParamType): Observable<RequestResponse<ResultType>>
}
