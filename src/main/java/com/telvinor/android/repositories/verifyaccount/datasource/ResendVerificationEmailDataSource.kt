/*
 * Performs the resend-verification network call and turns every outcome into a RequestResponse.
 * request builds a Retrofit instance from the parameters, awaits the API's deferred response and
 * passes it to processWsResponse; anything thrown is logged and parsed into an error response.
 * processWsResponse splits on HTTP success: successful bodies are checked for request errors and
 * emergency messages, while failed ones are decoded through the same Retrofit instance's
 * converter.
 */
package com.telvinor.android.repositories.verifyaccount.datasource

import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.verifyaccount.model.ResendVerificationEmailRequestParameter
import com.telvinor.android.repositories.verifyaccount.result.ResendVerificationEmailRequestResult
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

class ResendVerificationEmailDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : CoroutineDataSource<ResendVerificationEmailRequestParameter, ResendVerificationEmailRequestResult>,
    DataSourceAbstract {

    /**
     * Assigned at the start of each request and read back by the error branch of
     * processWsResponse, so it must be set before that method runs.
     */
    private lateinit var retrofitInstance: Retrofit

    override suspend fun request(params: ResendVerificationEmailRequestParameter):
            RequestResponse<ResendVerificationEmailRequestResult> {
        retrofitInstance = requestHelper.getRetrofitResendVerificationEmail(params)
        val deferred = retrofitInstance.create(ApiRequestManager::class.java).deferred
        return try {
            // Anything thrown while awaiting or processing, including a null successful body,
            // lands in the catch below rather than escaping.
            with(deferred.await()) {
                processWsResponse(this)
            }
        } catch (e: Throwable) {
            TakeawayLog.log(e)
            // The parsed error supplies both the status code and the requestError of the returned
            // response.
            RequestErrorParser.parse(e).run {
                RequestResponse<ResendVerificationEmailRequestResult>(statusCode = errorCode, requestError = this)
            }
        }
    }

    private fun processWsResponse(response: Response<RequestResult>):
            RequestResponse<ResendVerificationEmailRequestResult> {

        val iResponseCode = response.code()
        return if (response.isSuccessful) {
            val body: RequestResult = response.body()!!

            val iRequestError = body.requestError?.run { convertRequestError(this) }
            val iEmergencyMessage = body.emergencyMessage?.run { convertEmergencyMessage(this) }

            val iBody =
                if (iRequestError == null && iEmergencyMessage == null && body is ResendVerificationEmailRequestResult) {
                    response.body() as ResendVerificationEmailRequestResult
                } else {
                    null
                }

            RequestResponse(iResponseCode, iBody, response.errorBody(),
                iRequestError, iEmergencyMessage
            )
        } else {
            val converter: Converter<ResponseBody, RequestResult> =
                retrofitInstance.responseBodyConverter(RequestResult::class.java, arrayOfNulls(0))
            val errorResponse: RequestResult? = converter.convert(response.errorBody())
            // Falls back to -1 when the error body decodes to null or carries no requestError.
            RequestResponse(errorResponse?.requestError?.errorCode ?: -1)
        }
    }
}
