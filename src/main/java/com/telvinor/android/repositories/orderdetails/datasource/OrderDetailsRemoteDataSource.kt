/*
 * Fetches one order's details over Retrofit and turns the reply into a RequestResponse. request
 * builds the call from the parameters, awaits it and hands the Response to processWsResponse. That
 * method maps the body to details only when it has neither a request error nor an emergency
 * message. Thrown failures do not escape; they become a response with status -1.
 */
package com.telvinor.android.repositories.orderdetails.datasource

import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.repositories.orderdetails.mapper.RefundMapper
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.orderdetails.result.OrderDetailsResult
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import javax.inject.Inject
import retrofit2.Response

class OrderDetailsRemoteDataSource @Inject constructor(
    private val requestHelper: RequestHelper,
    private val refundMapper: RefundMapper
) : DataSourceAbstract, CoroutineDataSource<OrderDetailsRequestParameters, OrderDetails> {

    override suspend fun request(params: OrderDetailsRequestParameters):
        RequestResponse<OrderDetails> {
        // The helper receives the order id, the email, the token or client id, the country code,
        // the site code as text and the guest flag, and the created service's deferred call is
        // awaited below.
        val orderDetailsCall = requestHelper.getRetrofitOrderDetailsInstance(
            params.orderId,
            params.email,
            params.tokenOrClientId,
            params.country.countryInternalCode,
            params.country.sitecode.toString(),
            params.useCustomerId
        ).create(ApiRequestManager::class.java).deferred

        return try {
            processWsResponse(params, orderDetailsCall.await())
        } catch (exception: Throwable) {
            TakeawayLog.log(exception)
            // Status -1 marks a failure with no HTTP reply. The parsed error lets callers tell it
            // apart, and the null body keeps the repository from caching it.
            RequestResponse(
                -1, null, null, RequestErrorParser.parse(exception)
            )
        }
    }

    private fun processWsResponse(
        params: OrderDetailsRequestParameters,
        response: Response<RequestResult>
    ): RequestResponse<OrderDetails> {
        val status = response.code()
        return if (response.isSuccessful) {
            val result = response.body() as RequestResult

            val error = result.requestError?.let { convertRequestError(it) }
            val emergencyMessage: EmergencyMessage? = result.emergencyMessage?.let { convertEmergencyMessage(it) }

            // An error or emergency message discards the details even on HTTP 2xx, and a body of
            // another RequestResult type also yields null.
            val orderDetails = if (error != null || emergencyMessage != null) null
            else result as? OrderDetailsResult

            RequestResponse(
                statusCode = status,
                successBody = orderDetails?.resolve(
                    orderId = params.orderId,
                    refundMapper = refundMapper
                ),
                errorBody = response.errorBody(),
                requestError = error,
                emergencyMessage = emergencyMessage
            )
        } else {
            // Non-2xx replies carry only the status and the raw error body.
            RequestResponse(
                statusCode = status,
                errorBody = response.errorBody()
            )
        }
    }
}
