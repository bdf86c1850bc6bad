/*
 * Runs the tipping payment status call as a coroutine: request obtains a Retrofit deferred call
 * through RequestHelper, awaits it, and maps the HTTP response into a RequestResponse. Exceptions
 * thrown while awaiting or processing are logged and returned as a RequestResponse with statusCode
 * -1 and a parsed requestError, so callers receive a response object instead of an exception.
 */
package com.telvinor.android.repositories.tipping.paymentstatus.datasource

import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.tipping.paymentstatus.parameters.TippingPaymentStatusParameters
import com.telvinor.android.repositories.tipping.paymentstatus.result.TippingPaymentStatusResult
import javax.inject.Inject
import retrofit2.Response

/**
 * Data source for the tipping payment status request.
 */
class TippingPaymentStatusDataSource @Inject constructor(
    val requestHelper: RequestHelper
) : CoroutineDataSource<TippingPaymentStatusParameters, TippingPaymentStatusResult>, DataSourceAbstract {
    override suspend fun request(
        params: TippingPaymentStatusParameters
    ): RequestResponse<TippingPaymentStatusResult> {
        // The call is built outside the try, so only exceptions from awaiting or processing the
        // response reach the catch below.
        val deferred = requestHelper.getTippingPaymentStatus(params)
            .create(ApiRequestManager::class.java).deferred
        return try {
            val response = deferred.await()
            processWsResponse(response)
        } catch (t: Throwable) {
            TakeawayLog.log(t)
            RequestResponse(
                statusCode = -1,
                requestError = RequestErrorParser.parse(t)
            )
        }
    }

    private fun processWsResponse(response: Response<RequestResult>)
        : RequestResponse<TippingPaymentStatusResult> {
        val code = response.code()
        // Non-2xx codes return only the status code and the raw error body, without a parsed
        // request error or emergency message.
        return if (response.isSuccessful) {
            // A null body cannot be cast to RequestResult; the resulting exception is caught in
            // request and turned into a -1 response.
            val serviceResult = response.body() as RequestResult
            val requestError = serviceResult.requestError?.let { convertRequestError(it) }
            val emergencyMessage = serviceResult.emergencyMessage?.let { convertEmergencyMessage(it) }
            // successBody is set only when there is neither a request error nor an emergency
            // message and the body is a TippingPaymentStatusResult; e.g. an emergency message in a
            // 200 response yields statusCode 200, successBody null and emergencyMessage set.
            val result = if (requestError == null && emergencyMessage == null &&
                serviceResult is TippingPaymentStatusResult
            ) response.body() as TippingPaymentStatusResult else null
            RequestResponse(
                statusCode = code,
                successBody = result,
                errorBody = response.errorBody(),
                requestError = requestError,
                emergencyMessage = emergencyMessage
            )
        } else
            RequestResponse(
                statusCode = code,
                errorBody = response.errorBody()
            )
    }
}
