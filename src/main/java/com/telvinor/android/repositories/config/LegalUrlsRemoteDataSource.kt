/*
 * Fetches legal URLs for a country and language over Retrofit and turns the HTTP outcome into a
 * RequestResponse. The generic request entry casts its parameters and hands off to the typed
 * overload. That overload builds a per-locale Retrofit instance through RequestHelper, awaits the
 * deferred call and passes the Response to processWsResponse. Any exception while awaiting or
 * processing is logged and parsed into a RequestError, so the typed overload returns a response
 * instead of throwing.
 */
package com.telvinor.android.repositories.config

import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.error.EmergencyMessageLegacy
import com.telvinor.android.repositories.shared.request.error.RequestErrorDataModel
import com.telvinor.android.repositories.shared.request.result.RequestResult
import javax.inject.Inject
import retrofit2.Response

internal class LegalUrlsRemoteDataSource @Inject constructor(private val requestHelper: RequestHelper) :
    DataSourceAbstract, CoroutineDataSource<IRequestParameters, LegalUrls> {

    override suspend fun request(parameters: IRequestParameters): RequestResponse<LegalUrls> {
        // Callers must pass LegalUrlsParameters, since any other type fails this cast outside the
        // try below and the exception propagates.
        return request(parameters as LegalUrlsParameters)
    }

    suspend fun request(params: LegalUrlsParameters): RequestResponse<LegalUrls> {
        val deferred = requestHelper
            .getRetrofitLegalUrlsInstanceWS(params.countryCode, params.languageCode)
            .create(ApiRequestManager::class.java)
            .deferred

        return try {
            processWsResponse(deferred.await())
        } catch (e: Throwable) {
            TakeawayLog.log(e)
            // The parsed error supplies both the status code and the requestError of the returned
            // response.
            val error = RequestErrorParser.parse(e)
            RequestResponse(error.errorCode, requestError = error)
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<LegalUrls> {
        val statusCode = response.code()

        return if (response.isSuccessful) {
            val result = response.body() as RequestResult
            val requestError = result.requestError?.let { convertRequestError(it) }
            val emergencyMessage = result.emergencyMessage?.let { convertEmergencyMessage(it) }

            // A body is returned only when the server reported neither a request error nor an
            // emergency message; otherwise those fields carry the outcome and successBody is null.
            val shouldReturnResponse = requestError == null && emergencyMessage == null
            // A safe cast, so a result that is not LegalUrls gives a null successBody even on a
            // 2xx response.
            val legalUrls = result as? LegalUrls

            RequestResponse(
                statusCode = statusCode,
                successBody = if (shouldReturnResponse) { legalUrls } else { null },
                requestError = requestError,
                emergencyMessage = emergencyMessage
            )
        } else {
            // Non-2xx responses keep the raw error body and set no requestError.
            RequestResponse(statusCode, errorBody = response.errorBody())
        }
    }
}
