/*
 * Retrofit contract that fetches a restaurant's smiley hygiene rating, with headers supplied by
 * the caller.
 */
package com.telvinor.android.repositories.bff.api.v1.services

import com.telvinor.android.repositories.hygienerating.model.HygieneRatingDataModel

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

interface HygieneRatingService : BaseService {

    /**
     * The id is URL-encoded into the path, and Retrofit rejects a null path value.
     */
    @GET("restaurants/{restaurantSmileyId}/dk-smiley-ratings")
    suspend fun getHygieneRating(
        @HeaderMap headers: Map<String, String>?,
        @Path("restaurantSmileyId") restaurantSmileyId: String?
    ): HygieneRatingDataModel
}
