/*
 * Fetches a restaurant's impressum over Retrofit and wraps the outcome in a RequestResponse.
 * request sends the restaurant id and last-modified date through a FastlyRequestManager, then
 * processWsResponse splits the reply into a typed body, request error, emergency message, headers
 * or raw error body. getFastlyUrl gives the repository its cache key.
 */
package com.telvinor.android.repositories.impressum

import android.util.Log

import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.fastly.FastlyRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.result.RequestResult

import javax.inject.Inject

import retrofit2.Response

class ImpressumDataSource @Inject constructor(
    val requestHelper: FastlyRequestHelper
) : CoroutineDataSource<ImpressumRequestParameters, ImpressumResult>, DataSourceAbstract {

    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun request(params: ImpressumRequestParameters): RequestResponse<ImpressumResult> {
        val manager = requestHelper.restaurantImpressumRequest.create(
            FastlyRequestManager::class.java
        )
        // Any Throwable from the call or from processing becomes a response with status -1 and a
        // parsed request error.
        return try {
            manager.getRestaurantImpressum(params.lastModifiedDate, params.restaurantId).await()
                .processWsResponse()
        } catch (e: Throwable) {
            RequestResponse(-1, requestError = RequestErrorParser.parse(e))
        }
    }

    /**
     * Maps a Retrofit response to RequestResponse, reading status code, body, headers and error
     * body from the receiver.
     */
    private fun Response<RequestResult>.processWsResponse(): RequestResponse<ImpressumResult> =
        run {
            val statusCode = code()
            @Suppress("UNCHECKED_CAST")
            val create = fun(): RequestResponse<ImpressumResult> {
                if (isSuccessful) {
                    val successBody = body() as RequestResult
                    val requestError = successBody.requestError?.let { convertRequestError(it) }
                    val emergencyMessage = successBody.emergencyMessage?.let { convertEmergencyMessage(it) }
                    // The typed body is kept only when there is neither an error nor an emergency
                    // message and the body parsed as ImpressumResult; otherwise successBody is
                    // null and the error or message is still passed on.
                    val requestResult =
                        if (requestError == null && emergencyMessage == null
                            && successBody is ImpressumResult
                        ) {
                            successBody
                        } else {
                            null
                        }
                    Log.d("impressum", "url: $this")
                    return RequestResponse(
                        statusCode = statusCode,
                        successBody = requestResult,
                        requestError = requestError,
                        emergencyMessage = emergencyMessage,
                        headers = headers()
                    )
                } else {
                    // Retrofit counts only 2xx as successful, so a 304 lands here and returns just
                    // its status, telling the repository to reuse its cached copy.
                    return when (statusCode) {
                        304 -> RequestResponse(
                            statusCode = statusCode
                        )
                        else -> RequestResponse(
                            statusCode = statusCode,
                            errorBody = errorBody()
                        )
                    }
                }
            }
            create()
        }

    /**
     * Builds the per-restaurant cache key; for example, restaurant 42 gives baseUrl plus
     * /ws/6.16/getimpressumdata/42.
     */
    internal fun getFastlyUrl(restaurantId: String): String {
        return "${requestHelper.baseUrl}/ws/6.16/getimpressumdata/$restaurantId"
    }
}
