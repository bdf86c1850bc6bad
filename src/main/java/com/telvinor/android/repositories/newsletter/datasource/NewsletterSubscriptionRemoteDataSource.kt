/*
 * Sends a newsletter subscription request to the personal-information web service and turns the
 * Retrofit result into a RequestResponse. request builds the call from the parameters, awaits the
 * deferred response and passes it to processWsResponse. Any throwable along the way is logged and
 * becomes status -1 with a parsed error. processWsResponse fills the success body only when the
 * parsed result has no request error or emergency message and is NewsletterSubscriptionData.
 */
package com.telvinor.android.repositories.newsletter.datasource

import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.repositories.newsletter.model.NewsletterSubscriptionData
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult

import javax.inject.Inject

import retrofit2.Response

class NewsletterSubscriptionRemoteDataSource @Inject constructor(private val requestHelper: RequestHelper) :
    DataSourceAbstract, CoroutineDataSource<NewsletterSubscriptionParameters, NewsletterSubscriptionData> {

    override suspend fun request(params: NewsletterSubscriptionParameters): RequestResponse<NewsletterSubscriptionData> {
        // loggedIn is sent as "1" or "0". The third argument is a small JSON object: subscribe
        // true gives {"nl":1}, false gives {"nl":0}, and null gives {} with no newsletter field.
        val deferredRequest = requestHelper.getRetrofitPersonalInformationInstanceWS(
            params.email,
            if (params.loggedIn) "1" else "0",
            "{" +
                    "${params.subscribe?.let {
                        "\"nl\":${
                            if (it) {
                                1
                            } else {
                                0
                            }
                        }"
                    } ?: ""}" +
                    "}",
            params.country.countryInternalCode,
            params.country.sitecode,
            params.language.iso
        )
            .create(ApiRequestManager::class.java).deferred

        // Catching Throwable also catches failures from building the call's result, parsing and
        // coroutine cancellation, and turns them into a status -1 response instead of rethrowing.
        return try {
            val wsResponse = deferredRequest.await()
            return processWsResponse(wsResponse)
        } catch (e: Throwable) {
            TakeawayLog.log(e)
            RequestResponse(statusCode = -1, requestError = RequestErrorParser.parse(e))
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<NewsletterSubscriptionData> {
        val statusCode = response.code()
        return if (response.isSuccessful) {
            val wsResponse = response.body() as RequestResult

            val requestError = wsResponse.requestError?.let { convertRequestError(it) }
            val emergencyMessage = wsResponse.emergencyMessage?.let { convertEmergencyMessage(it) }

            // For example, a 200 reply that carries a requestError still keeps its status and the
            // converted error, but its successBody stays null.
            val body = if (requestError == null &&
                emergencyMessage == null &&
                wsResponse is NewsletterSubscriptionData
            ) {
                response.body() as NewsletterSubscriptionData
            } else {
                null
            }

            RequestResponse(
                statusCode = statusCode,
                successBody = body,
                errorBody = response.errorBody(),
                requestError = requestError,
                emergencyMessage = emergencyMessage
            )
        } else {
            // Non-2xx replies keep only the status code and raw error body, and no body is parsed
            // here.
            RequestResponse(statusCode = statusCode, errorBody = response.errorBody())
        }
    }
}
