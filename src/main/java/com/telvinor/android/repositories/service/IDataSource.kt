package com.telvinor.android.repositories.service

/**
 * Web Service RxKotlin request data source [IDataSource] abstraction.
 */
@Deprecated("Use CoroutineDataSource")
interface IDataSource<ParameterType : IRequestParameters, ResultType> {

    /**
     * Web Service request call.
     *
     * @param params parameterized object containing data necessary for the request
     *
     * @return Web Service request response RxKotlin observable wrapped in RequestResponse object
     */
    fun request(params: ParameterType): rx.Observable<RequestResponse<ResultType>>
}
