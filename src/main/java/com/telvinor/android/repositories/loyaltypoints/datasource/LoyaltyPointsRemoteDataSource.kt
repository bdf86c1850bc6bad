/*
 * Fetches loyalty points from the web service and turns the HTTP response into a RequestResponse.
 * The generic entry point casts its parameters and calls the typed request, which builds a
 * Retrofit client from credentials, country and language, awaits the call and hands the response
 * to processWsResponse for filtering.
 */
package com.telvinor.android.repositories.loyaltypoints.datasource

import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsRequestParameters
import com.telvinor.android.repositories.loyaltypoints.model.LoyaltyPointsResult
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import javax.inject.Inject
import retrofit2.Response

class LoyaltyPointsRemoteDataSource @Inject
constructor(
    private val requestHelper: RequestHelper
) : DataSourceAbstract, CoroutineDataSource<IRequestParameters, LoyaltyPointsResult> {

    // Precondition: parameters must be a LoyaltyPointsRequestParameters, because the cast throws
    // for any other type.
    override suspend fun request(parameters: IRequestParameters): RequestResponse<LoyaltyPointsResult> =
            this.request(parameters as LoyaltyPointsRequestParameters)

    suspend fun request(params: LoyaltyPointsRequestParameters): RequestResponse<LoyaltyPointsResult> {
        // A missing e-mail or token becomes an empty string for the client only; params keep their
        // nulls, which processWsResponse checks later.
        val email = params.email ?: ""
        val token = params.token ?: ""
        val retrofit = requestHelper.getRetrofitLoyaltyPoints(
                email,
                token,
                params.country.countryInternalCode,
                params.country.sitecode.toString(),
                params.language.iso)
        // Only creating the API, awaiting and processing are inside the try, so a throw while
        // building the client propagates. Any caught Throwable is logged and mapped to code -1
        // with a parsed error.
        return try {
            retrofit
                    .create(ApiRequestManager::class.java)
                    .deferred
                    .await()
                    .let {
                        processWsResponse(params, it)
                    }
        } catch (t: Throwable) {
            TakeawayLog.log(t)
            RequestResponse(-1, requestError = RequestErrorParser.parse(t))
        }
    }

    // With null params, the step that hides points is skipped.
    private fun processWsResponse(response: Response<RequestResult>) =
            processWsResponse(null, response)

    private fun processWsResponse(
        params: LoyaltyPointsRequestParameters?,
        response: Response<RequestResult>
    ): RequestResponse<LoyaltyPointsResult> {
        val code = response.code()
        return if (response.isSuccessful) {
            // A successful response with an empty body throws here; request catches that and
            // returns code -1.
            val result = response.body()!!
            val requestError = result.requestError?.let { convertRequestError(it) }
            val emergencyMessage = result.emergencyMessage?.let { convertEmergencyMessage(it) }
            // Example: a LoyaltyPointsResult body that carries an emergency message gives a null
            // result, but the code and the message are still returned.
            val requestResult =
                    if (requestError == null &&
                            emergencyMessage == null &&
                            result is LoyaltyPointsResult) {
                        result
                    } else {
                        null
                    }
            // Points are hidden unless both e-mail and token are known
            requestResult?.let { dataModel ->
                if (params != null && (params.email != null && params.token != null).not()) {
                    dataModel.points = null
                }
            }
            return RequestResponse(code, requestResult, response.errorBody(), requestError, emergencyMessage)
        } else
            RequestResponse(code, errorBody = response.errorBody())
    }
}
