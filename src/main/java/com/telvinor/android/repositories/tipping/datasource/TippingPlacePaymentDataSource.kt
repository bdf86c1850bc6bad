/*
 * Fetches tipping place-payment data. request builds a Retrofit-backed deferred call from the
 * parameters, awaits it, and passes the response to processWsResponse, which wraps it in a
 * RequestResponse. A success response carries the typed body only when there is no request error
 * or emergency message. Failed responses and thrown exceptions give a response with no data.
 */
package com.telvinor.android.repositories.tipping.datasource

import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.tipping.parameters.TippingPlacePaymentParameters
import com.telvinor.android.repositories.tipping.result.TippingPlacePaymentData

import javax.inject.Inject

import kotlinx.coroutines.Deferred

import retrofit2.Response

class TippingPlacePaymentDataSource @Inject constructor(val requestHelper: RequestHelper) :
    CoroutineDataSource<TippingPlacePaymentParameters, TippingPlacePaymentData>,
    DataSourceAbstract {

    override suspend fun request(params: TippingPlacePaymentParameters): RequestResponse<TippingPlacePaymentData> {
        // Building the call is not guarded; only awaiting and processing the response are
        val deferred: Deferred<Response<RequestResult>> = requestHelper.getRetrofitTippingPlacePayment(params)
            .create(ApiRequestManager::class.java)
            .deferred
        return try {
            val response: Response<RequestResult> = deferred.await()
            processWsResponse(response)
        } catch (e: Throwable) {
            TakeawayLog.log(e)
            // Anything thrown while awaiting or processing is logged and becomes status -1, with
            // the error parsed from the throwable.
            RequestResponse(-1, requestError = RequestErrorParser.parse(e))
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<TippingPlacePaymentData> {
        return if (response.isSuccessful) {
            // A successful response with an empty body throws here, and the catch in request turns
            // that into the -1 response.
            val dataModel = response.body()!!
            val requestError = dataModel.requestError?.let { convertRequestError(it) }
            val emergencyMessage = dataModel.emergencyMessage?.let { convertEmergencyMessage(it) }
            // Data is withheld when the server sent a request error or an emergency message, or
            // when the body is another RequestResult subtype; for example, an emergency message
            // with a valid body still gives null data.
            val result = if (requestError != null || emergencyMessage != null || dataModel !is TippingPlacePaymentData) {
                null
            } else {
                response.body() as TippingPlacePaymentData
            }
            RequestResponse(response.code(), result, response.errorBody(), requestError, emergencyMessage)
        } else {
            // A non-2xx response keeps only the status code and the raw error body.
            RequestResponse(response.code(), errorBody = response.errorBody())
        }
    }
}
