package com.telvinor.android.repositories.service

/**
 * Web Service request data coroutine [CoroutineDataSource] abstraction.
 */
interface CoroutineDataSource<ParameterType : IRequestParameters, ResultType> {

    /**
     * Web Service request call.
     *
     * @param params parameterized object containing data necessary for the request
     *
     * @return Web Service request response coroutine wrapped in RequestResponse object
     */
    suspend fun request(params: ParameterType): RequestResponse<ResultType>
}
