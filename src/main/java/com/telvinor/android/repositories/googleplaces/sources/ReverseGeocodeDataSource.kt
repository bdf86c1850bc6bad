/*
 * Fetches a reverse geocode result through a Retrofit instance that the request helper builds for
 * each call from the coordinates and country code. The generic request entry point casts its
 * parameters and delegates to the typed overload. The typed overload awaits the call and hands the
 * reply to processWsResponse. Failures while awaiting or processing are logged and turned into a
 * -1 response.
 */
package com.telvinor.android.repositories.googleplaces.sources

import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.googleplaces.model.WSReverseGeocodeResult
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

class ReverseGeocodeDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : DataSourceAbstract, CoroutineDataSource<IRequestParameters, WSReverseGeocodeResult> {

    /**
     * A parameter of any other type throws ClassCastException here, outside any try.
     */
    override suspend fun request(parameters: IRequestParameters): RequestResponse<WSReverseGeocodeResult> = request(parameters as ReverseGeocodeParams)

    suspend fun request(params: ReverseGeocodeParams): RequestResponse<WSReverseGeocodeResult> {
        // The instance and its deferred are built before the try, so errors here reach the caller
        // instead of becoming a -1 response.
        val deferred = requestHelper.getRetrofitReverseGeocode(
            params.latitude, params.longitude, params.countryInternalCode
        ).create(ApiRequestManager::class.java).deferred
        return try {
            processWsResponse(deferred.await())
        } catch (throwable: Throwable) {
            TakeawayLog.log(throwable)
            RequestResponse(-1, null, null, RequestErrorParser.parse(throwable))
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<WSReverseGeocodeResult> {
        val code = response.code()
        return if (response.isSuccessful) {
            // A successful reply with a null body makes this cast throw, and request catches it as
            // a -1 response.
            val result = response.body() as RequestResult
            val requestError = result.requestError?.let { convertRequestError(it) }
            val emergencyMessage = result.emergencyMessage?.let { convertEmergencyMessage(it) }
            // Data is kept only when the body has no request error, no emergency message, and is a
            // WSReverseGeocodeResult. The converted error and message are returned in every
            // successful case.
            val data =
                if (requestError == null && emergencyMessage == null && result is WSReverseGeocodeResult) result else null

            RequestResponse(code, data, response.errorBody(), requestError, emergencyMessage)
        } else {
            RequestResponse(code, null, response.errorBody())
        }
    }
}
