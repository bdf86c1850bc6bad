/*
 * Sends the request that deletes a recurring payment and wraps the outcome in a RequestResponse.
 * The Retrofit instance is built per call from the parameters, its deferred result is awaited, and
 * any exception is turned into a response with status -1 instead of being rethrown. On a
 * successful HTTP status the body is still checked for an API error or an emergency message before
 * it counts as success.
 */
package com.telvinor.android.repositories.recurringpayment.datasource

import com.telvinor.android.repositories.recurringpayment.model.DeleteRecurringPaymentParameters
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.WsRequestDataSource
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.GenericOkResult
import com.telvinor.android.repositories.shared.request.result.RequestResult
import javax.inject.Inject
import retrofit2.Response

class DeleteRecurringPaymentRemoteDataSource @Inject constructor(private val requestHelper: RequestHelper) :
    WsRequestDataSource<DeleteRecurringPaymentParameters, GenericOkResult> {

    override suspend fun request(params: DeleteRecurringPaymentParameters): RequestResponse<GenericOkResult> {
        // A new Retrofit instance is built on every call because it depends on the parameters.
        val api = requestHelper.getRetrofitDeleteRecurringPayment(params).create(ApiRequestManager::class.java)
        val result = api.deferred
        return try {
            // processWsResponse runs inside the try, so a failed body cast there also ends in the
            // -1 response.
            result.await().processWsResponse()
        } catch (t: Throwable) {
            // Status -1 marks a failure with no usable HTTP response, such as a network error.
            RequestResponse(
                statusCode = -1,
                requestError = RequestErrorParser.parse(t)
            )
        }
    }

    /**
     * For example, HTTP 200 whose body holds a request error gives statusCode 200, a null success
     * body and the converted error.
     */
    private fun Response<RequestResult>.processWsResponse(): RequestResponse<GenericOkResult> {
        val responseCode = code()
        return if (isSuccessful) {
            (body() as RequestResult).let { body ->
                val requestError = body.requestError?.let { convertRequestError(it) }
                val emergencyMessage = body.emergencyMessage?.let { convertEmergencyMessage(it) }
                // The success body is set only when neither error is present and the body really
                // is a GenericOkResult; otherwise it stays null.
                val successBody = body.takeIf {
                    requestError == null // The success code can be returned even in case of API domain error
                        && emergencyMessage == null // The success code can also be returned in case of emergency message
                        && it is GenericOkResult
                } as? GenericOkResult

                RequestResponse(responseCode, successBody, errorBody(), requestError, emergencyMessage)
            }
        } else {
            // Non-2xx responses keep only the status code and raw error body, with no parsed
            // request error.
            RequestResponse(statusCode = responseCode, errorBody = errorBody())
        }
    }

}
