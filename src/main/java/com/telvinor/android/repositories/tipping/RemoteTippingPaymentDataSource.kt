/*
 * Fetches the tipping payment methods for a country from a Retrofit service and turns the HTTP
 * result into a RequestResponse. The typed request builds the service, sends the country code with
 * an ifModifiedSince value, awaits the deferred response and passes it to processResult.
 * Exceptions during the call become status -1. processResult keeps payment methods only from a
 * successful, error-free list body, and separates a 304 from other failures.
 */
package com.telvinor.android.repositories.tipping

import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.fastly.FastlyRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.error.EmergencyMessageLegacy
import com.telvinor.android.repositories.shared.request.error.RequestErrorDataModel
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.tipping.model.TippingPaymentMethodDataModel
import com.telvinor.android.repositories.tipping.model.TippingPaymentMethodDataModelList
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.Response

class RemoteTippingPaymentDataSource @Inject constructor(
    private val requestHelper: FastlyRequestHelper
) : CoroutineDataSource<IRequestParameters, List<TippingPaymentMethodDataModel>>, DataSourceAbstract {

    /**
     * Generic entry point: the parameters must be TippingPaymentDataParameters, or the cast throws
     * ClassCastException outside the try block below.
     */
    override suspend fun request(parameters: IRequestParameters) =
      request(
          parameters as TippingPaymentDataParameters
      )

    suspend fun request(params: TippingPaymentDataParameters): RequestResponse<out List<TippingPaymentMethodDataModel>> {
        // The service is created from the helper on every call and before the try, so a failure
        // here is not turned into a status -1 response.
        val fastlyRequestManager =
            requestHelper.retrofitTippingPaymentMethods.create(FastlyRequestManager::class.java)
        return try {
            val getTippingPaymentMethodsDeferred = fastlyRequestManager.getTippingPaymentMethods(
                ifModifiedSince = params.lastModifiedDate,
                countryInternalCode = params.countryCode
            )
            val requestResponse = getTippingPaymentMethodsDeferred.await()
            processResult(requestResponse)
        } catch (throwable: Throwable) {
            RequestResponse(
                statusCode = -1,
                requestError = RequestErrorParser.parse(throwable)
            )
        }
    }

    private fun processResult(response: Response<RequestResult>): RequestResponse<List<TippingPaymentMethodDataModel>> {
        val responseCode = response.code()
        // isSuccessful covers codes 200 to 299, so a 304 lands in the else branch.
        if (response.isSuccessful) {
            val result = response.body()!!
            val requestError = result.requestError?.let { convertRequestError(it) }
            val emergencyMessage = result.emergencyMessage?.let { convertEmergencyMessage(it) }
            val filterInfoList = arrayListOf<TippingPaymentMethodDataModel>()

            // Methods are copied only when the body reports neither an error nor an emergency
            // message and is the list subtype. In every other case, and when paymentMethods is
            // null, successBody is an empty list.
            if (requestError == null && emergencyMessage == null && result is TippingPaymentMethodDataModelList) {
                result.paymentMethods?.let {
                    it.forEach { elem ->
                        filterInfoList.add(elem)
                    }
                }
            }

            return RequestResponse(
                statusCode = responseCode,
                successBody = filterInfoList,
                requestError = requestError,
                emergencyMessage = emergencyMessage,
                headers = response.headers()
            )
        } else {
            // A 304 carries only the status code, with neither a success nor an error body.
            return if (responseCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
                RequestResponse(statusCode = responseCode)
            } else {
                RequestResponse(
                    statusCode = responseCode,
                    errorBody = response.errorBody()
                )
            }
        }
    }
}
