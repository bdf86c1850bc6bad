/*
 * Fetches the feature URL list through a Retrofit ApiRequestManager and wraps the outcome in a
 * RequestResponse. request starts the call, awaits it and passes the Response to
 * processWsResponse. A successful HTTP response keeps its parsed body only when it has neither a
 * request error nor an emergency message. A failed HTTP response carries its error body instead,
 * and any exception while awaiting or processing becomes code -1.
 */
package com.telvinor.android.repositories.featureurls

import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import javax.inject.Inject
import retrofit2.Response

class FeatureUrlsDataSource @Inject constructor(
    private val requestHelper: RequestHelper
) : DataSourceAbstract {

    suspend fun request(): RequestResponse<FeatureUrlsJson> {
        // Building the service and starting the call sit outside the try, so an exception here
        // reaches the caller instead of becoming code -1.
        val featureUrls = requestHelper.getRetrofitFeatureUrlsInstance().create(ApiRequestManager::class.java).getFeatureUrls()
        return try {
            featureUrls.await().processWsResponse()
        } catch (e: Exception) {
            // Any failure while awaiting or processing is reported with code -1
            RequestResponse(-1)
        }
    }

    private fun Response<FeatureUrlsJson>.processWsResponse(): RequestResponse<FeatureUrlsJson> {
        return if (isSuccessful) {
            // A successful response with a null body fails this cast, and request reports that as
            // code -1.
            val body = body() as RequestResult
            val requestError = body.requestError?.let { convertRequestError(it) }
            val emergencyMessage = body.emergencyMessage?.let { convertEmergencyMessage(it) }
            // For example, a 200 response whose body has requestError set yields code 200, a null
            // successBody and the converted error.
            val successBody = body.takeIf { requestError == null && emergencyMessage == null } as? FeatureUrlsJson
            RequestResponse(
                code(),
                successBody,
                errorBody = null,
                requestError,
                emergencyMessage
            )
        } else {
            // The HTTP code and raw error body are kept, with no parsed body.
            RequestResponse(code(), successBody = null, errorBody())
        }
    }
}
