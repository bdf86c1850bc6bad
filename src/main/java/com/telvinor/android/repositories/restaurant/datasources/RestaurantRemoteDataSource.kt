/*
 * Fetches a restaurant's checkout data through a suspending service call and turns the HTTP reply
 * into a RequestResponse of RestaurantResponse. request creates the service, awaits the call and
 * passes the Response to processWsResponse. Any Throwable becomes a response with code -1 and a
 * parsed error. Data is filled in only for an error-free body that is a
 * RestaurantDataCheckoutLegacy, which the injected converter turns into a Restaurant.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacy
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.fastly.FastlyRequestManager
import com.telvinor.android.repositories.service.requests.RequestErrorParser
import com.telvinor.android.repositories.shared.request.result.RequestResult
import javax.inject.Inject
import retrofit2.Response

class RestaurantRemoteDataSource @Inject constructor(
    val requestHelper: FastlyRequestHelper,
    val restaurantDataCheckoutLegacyConverter: RestaurantDataCheckoutLegacyConverter
) :
    DataSourceAbstract,
    CoroutineDataSource<IRequestParameters, RestaurantResponse> {

    /**
     * This cast is unchecked, so parameters of any other type throw ClassCastException here,
     * before the try in the overload below.
     */
    override suspend fun request(params: IRequestParameters): RequestResponse<RestaurantResponse> = request(params as RestaurantFastlyParameters)

    suspend fun request(params: RestaurantFastlyParameters): RequestResponse<RestaurantResponse> {
        // A fresh service proxy is built from restaurantDataCheckoutRequest on every call.
        val requestManager = requestHelper.restaurantDataCheckoutRequest.create(FastlyRequestManager::class.java)

        return try {
            processWsResponse(
                requestManager.getRestaurantDataCheckout(
                    params.lastModifiedDate,
                    params.restaurantId,
                    params.language.iso
                ).await()
            )
        } catch (error: Throwable) {
            // -1 is not an HTTP status; it marks calls that gave no usable reply, including
            // exceptions thrown while processWsResponse handles one.
            RequestResponse(
                -1,
                requestError = RequestErrorParser.parse(error)
            )
        }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<RestaurantResponse> {
        val code = response.code()
        return if (response.isSuccessful) {
            // An empty successful body throws here, and because this runs inside the try in
            // request, the caller receives the -1 response.
            val result = response.body()!!

            val requestError: RequestError? =
                result.requestError?.let {
                    convertRequestError(it)
                }

            val emergencyMessage = result.emergencyMessage?.let {
                convertEmergencyMessage(it)
            }

            // A request error or an emergency message suppresses the data, so a response never
            // carries data together with either of them.
            val data: RestaurantResponse? =
                if (requestError != null || emergencyMessage != null) {
                    null
                } else {
                    if (result is RestaurantDataCheckoutLegacy) {
                        val restaurant = restaurantDataCheckoutLegacyConverter.convertRestaurant(result)
                        RestaurantResponse(restaurant)
                    } else {
                        null
                    }
                }

            RequestResponse(
                code,
                data,
                null,
                requestError,
                emergencyMessage,
                response.headers()
            )
        } else {
            // Any failure other than 304 keeps the raw errorBody for the caller to read.
            if (code != 304) {
                RequestResponse(
                    code,
                    null,
                    response.errorBody(),
                    null,
                    null,
                    null
                )
            } else {
                // On 304 Not Modified, every field except the code is null.
                RequestResponse(
                    code,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            }
        }
    }

    /**
     * Joins baseUrl, the version path, the id and the language: for example, id 42 and language en
     * give baseUrl/ws/6.16/getrestaurantdatacheckout/42/en.
     */
    internal fun getFastlyUrl(restaurantId: String, language: String): String {
        return "${requestHelper.baseUrl}/ws/6.16/getrestaurantdatacheckout/$restaurantId/$language"
    }
}
