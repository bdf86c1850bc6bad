/*
 * Fetches allowance data over Retrofit and turns the reply into a RequestResponse. request builds
 * the API from the helper's Retrofit instance, awaits the deferred call and hands the HTTP
 * response to processWsResponse. Any Throwable from either step is logged and becomes a response
 * with status -1 and a parsed error.
 */
package com.telvinor.android.repositories.allowanceoverview.datasource

import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.repositories.allowanceoverview.AllowanceParameters
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceDataModel
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.error.EmergencyMessageLegacy
import com.telvinor.android.repositories.shared.request.error.RequestErrorDataModel
import com.telvinor.android.repositories.shared.request.result.RequestResult
import kotlinx.coroutines.Deferred
import retrofit2.Response
import javax.inject.Inject

class AllowanceDataSource @Inject constructor(val requestHelper: RequestHelper) :
    CoroutineDataSource<AllowanceParameters, AllowanceDataModel>, DataSourceAbstract {

    override suspend fun request(params: AllowanceParameters): RequestResponse<AllowanceDataModel> {
        // A new API instance is created from the helper's Retrofit on every request.
        val deferred: Deferred<Response<RequestResult>> = requestHelper
            .getRetrofitAllowance(params)
            .create(ApiRequestManager::class.java)
            .deferred

        return try {
            processWsResponse(deferred.await())
        } catch (e: Throwable) {
            TakeawayLog.log(e)

            RequestResponse(-1, requestError = RequestErrorParser.parse(e))
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<AllowanceDataModel> {
        val httpStatus = response.code()

        // Only 2xx replies are parsed; any other status yields just the status code and the raw
        // error body, with no success body or converted error.
        return if (response.isSuccessful) {
            val result = response.body() as RequestResult

            val error =
                result.requestError?.let { requestError -> convertRequestError(requestError) }
            val emergencyMessage = result.emergencyMessage?.let { emergencyMessage ->
                convertEmergencyMessage(emergencyMessage)
            }

            var body: AllowanceDataModel? = null
            // The payload is exposed only when the reply carries neither an error nor an emergency
            // message and is an AllowanceDataModel, so a 200 reply with an emergency message
            // returns that message with a null successBody.
            if (error == null && emergencyMessage == null && result is AllowanceDataModel) {
                body = response.body() as AllowanceDataModel
            }

            RequestResponse(httpStatus, successBody = body, requestError = error, emergencyMessage = emergencyMessage, errorBody = response.errorBody())
        } else {
            RequestResponse(httpStatus, errorBody = response.errorBody())
        }
    }
}
