/*
 * Loads one page of a restaurant's reviews as an Rx Observable and maps each HTTP reply into a
 * RequestResponse of RestaurantReviews. The body becomes the data only when it is a
 * RestaurantReviews that reports neither a request error nor an emergency message. Otherwise the
 * data is null, and any errors and headers are passed on. Nothing here catches failures, so errors
 * from the call or from processWsResponse are not turned into a response.
 */
package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.repositories.restaurant.model.reviews.RestaurantReviews
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.IDataSource
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.service.fastly.FastlyRequestManager
import com.telvinor.android.repositories.shared.request.result.RequestResult
import retrofit2.Response
import rx.Observable

class RestaurantReviewsRemoteDataSource(val requestHelper: FastlyRequestHelper) :
    DataSourceAbstract,
    IDataSource<RestaurantReviewsParameters, RestaurantReviews> {

    override fun request(params: RestaurantReviewsParameters): Observable<RequestResponse<RestaurantReviews>> {
        // A fresh service proxy is built from restaurantReviewsRequest on every request.
        val fastlyService = requestHelper.restaurantReviewsRequest.create(
            FastlyRequestManager::class.java
        )

        return fastlyService
            .getRestaurantReviews(params.lastModifiedDate, params.restaurantId, params.pageNr)
            .map { processWsResponse(it) }
    }

    private fun processWsResponse(response: Response<RequestResult>): RequestResponse<RestaurantReviews> {
        val code = response.code()
        return if (response.isSuccessful) {
            // An empty successful body throws here, and because this runs inside map, subscribers
            // get it as onError rather than as a response.
            val result = response.body()!!

            val requestError: RequestError? =
                result.requestError?.let {
                    convertRequestError(it)
                }

            val emergencyMessage = result.emergencyMessage?.let {
                convertEmergencyMessage(it)
            }

            val data: RestaurantReviews? =
                if (requestError != null || emergencyMessage != null) {
                    null
                } else {
                    if (result is RestaurantReviews) {
                        // Reads the body again and casts it; this is the same object that was
                        // already type-checked as result.
                        response.body() as RestaurantReviews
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
            // Any failure other than 304 keeps the raw errorBody for the caller.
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
                // On 304 Not Modified, only the code is set.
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
     * For example, restaurant 42 and page 2 give baseUrl/ws/6.16/restaurantreviews/42/2; the page
     * number is passed as a string.
     */
    fun getFastlyUrl(restaurantId: String, pageNr: String): String {
        return "${requestHelper.baseUrl}/ws/6.16/restaurantreviews/$restaurantId/$pageNr"
    }
}
