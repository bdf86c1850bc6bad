/*
 * Fetches the restaurant list over HTTP and maps the result into a RestaurantListResponse. request
 * builds a Retrofit instance from the parameters and passes its deferred call to tracedRequest.
 * processWsResponse turns a Retrofit Response into a RequestResponse and converts list items only
 * for an error-free RestaurantListResult body.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.TraceableDataSource
import com.telvinor.android.repositories.deliveryarea.fallback.resolve
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListResult
import com.telvinor.android.repositories.service.CoroutineDataSource
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult

import retrofit2.Response

class RestaurantListRemoteDataSource @JvmOverloads constructor(
    val requestHelper: RequestHelper,
    override val traceKey: String = "request_restaurant_list",
    val converter: RestaurantListItemLegacyConverter,
) : DataSourceAbstract,
    CoroutineDataSource<RestaurantListParameters, RestaurantListResponse>,
    TraceableDataSource<RestaurantListParameters, RestaurantListResponse> {

    override suspend fun request(params: RestaurantListParameters): RequestResponse<RestaurantListResponse> {
        // A missing delivery area id becomes an empty string and missing coordinates become 0.0,
        // while an absent country or language is passed as null.
        val defer = requestHelper.getRetrofitRestaurantListInstance(
            params.location.deliveryAreaId ?: "",
            params.location.latitude ?: 0.toDouble(),
            params.location.longitude ?: 0.toDouble(),
            params.country?.countryInternalCode,
            params.language?.iso,
            params.location.isAddressAccurate(),
            params.filterShowTestRestaurants,
        ).create(
            ApiRequestManager::class.java
        ).getDeferred()
        // The deferred call is handed over unawaited, together with params, and tracedRequest's
        // result is returned.
        return tracedRequest(defer, params)
    }

    override fun processWsResponse(
        response: Response<RequestResult>,
        params: RestaurantListParameters,
    ): RequestResponse<RestaurantListResponse> {
        val statusCode = response.code()
        return if (response.isSuccessful) {
            // A successful response must carry a body, because !! throws on null.
            val requestResult = response.body()!!
            val requestError = requestResult.requestError?.let { error -> convertRequestError(error) }
            val emergencyMessage =
                requestResult.emergencyMessage?.let { message -> convertEmergencyMessage(message) }
            // List data is built only when no request error was converted and the body is a
            // RestaurantListResult; otherwise successBody is null, but the error and emergency
            // message are still returned.
            val restaurantListResponse =
                if (requestError == null && requestResult is RestaurantListResult) {
                    // Null items leave restaurantsList null; otherwise only non-blank ids are
                    // converted, along with the response location's possibly null delivery area
                    // id.
                    val restaurantList = requestResult.restaurantListItems
                        ?.let { items ->
                            converter.convertRestaurantList(
                                    items
                                        // Drop items with a blank id
                                        .filter { it.id.isNotBlank() },
                                requestResult.location?.deliveryAreaId
                            )
                        }
                        ?.let(::RestaurantList)

                    // Subareas are resolved only when the request carried a delivery area id, and
                    // they use that id from params.
                    RestaurantListResponse(
                        searchedLocation = requestResult.location?.resolve(),
                        subareas = params.location.deliveryAreaId
                            ?.let { requestResult.restaurantListSubAreas?.resolve(it) },
                        restaurantsList = restaurantList,
                        bannerMessage = requestResult.bannerMessage?.resolve()
                    )
                } else null

            RequestResponse(
                statusCode = statusCode,
                successBody = restaurantListResponse,
                errorBody = null,
                requestError = requestError,
                emergencyMessage = emergencyMessage
            )
        } else {
            // A failure keeps only the status code and raw error body, and no request error or
            // emergency message is read.
            RequestResponse(
                statusCode = statusCode,
                errorBody = response.errorBody()
            )
        }
    }
}
