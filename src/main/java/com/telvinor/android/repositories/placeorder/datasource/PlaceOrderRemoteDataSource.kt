/*
 * Sends a place-order call and returns a RequestResponse with the HTTP code and one of three
 * things: an OrderDataModel, a converted request error, or the raw error body. request awaits the
 * API call and passes the Retrofit response to processWsResponse. Exceptions are returned as
 * responses and are not rethrown.
 */
package com.telvinor.android.repositories.placeorder.datasource

import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.repositories.placeorder.data.OrderDataModel
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.WsRequestDataSource
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult

import javax.inject.Inject

import retrofit2.Response

class PlaceOrderRemoteDataSource @Inject constructor(
    val requestHelper: RequestHelper
) : WsRequestDataSource<PlaceOrderRequestParameters, OrderDataModel> {

    override suspend fun request(params: PlaceOrderRequestParameters): RequestResponse<OrderDataModel> {

        // A new Retrofit client is built from the parameters on every call.
        val apiRequestManager = requestHelper.getRetrofitPlaceOrder(params).create(
            ApiRequestManager::class.java
        )

        try {
            val response = apiRequestManager.getDeferred().await()
            return processWsResponse(response)
        } catch (e: Throwable) {
            TakeawayLog.log(e)
            // -1 stands for "no HTTP code", because the call failed before a response arrived.
            return RequestResponse(-1, requestError = RequestErrorParser.parse(e))
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<OrderDataModel> {
        val responseCode = response.code()

        if (response.isSuccessful) {
            val requestResult = response.body() as RequestResult
            // A successful HTTP response can still carry an error in its body. When it does, the
            // data is dropped and only the converted error is returned. A body that is not an
            // OrderDataModel also gives null data.
            val requestError = requestResult.requestError?.let { convertRequestError(it) }
            return RequestResponse(
                responseCode,
                requestResult.takeIf { requestError == null } as? OrderDataModel,
                requestError = requestError
            )
        } else {
            return RequestResponse(
                responseCode,
                errorBody = response.errorBody()
            )
        }
    }
}
