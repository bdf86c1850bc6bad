/*
 * Calls the hygiene rating service for one restaurant's rating and returns it as a Resource.
 * Language and country from the parameters go out as request headers. The smiley id goes out as
 * its own argument.
 */
package com.telvinor.android.repositories.hygienerating.datasource

import com.telvinor.android.repositories.bff.api.v1.services.HygieneRatingService
import com.telvinor.android.repositories.bff.network.ApiRequest
import com.telvinor.android.repositories.bff.network.Resource
import com.telvinor.android.repositories.hygienerating.HygieneRatingRequestParameters
import com.telvinor.android.repositories.hygienerating.model.HygieneRatingDataModel
import javax.inject.Inject

class HygieneRatingRemoteDataSource @Inject constructor(
        private val service: HygieneRatingService
) : ApiRequest {

    /**
     * The service call runs inside requestResource from ApiRequest, which builds the returned
     * Resource.
     */
    suspend fun get(parameters: HygieneRatingRequestParameters): Resource<HygieneRatingDataModel> = requestResource {
        // languageIso goes out as the accept-language header and countryIso as x-country-code.
        service.getHygieneRating(
                headers = mapOf(
                        "accept-language" to parameters.languageIso,
                        "x-country-code" to parameters.countryIso
                ),
                restaurantSmileyId = parameters.restaurantSmileyId
        )
    }
}
