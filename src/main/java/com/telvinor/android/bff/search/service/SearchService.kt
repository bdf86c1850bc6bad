/*
 * Declares a Retrofit suspend call that GETs the search path and parses the reply into a
 * SearchApiModel. Country and language go as headers; the search text, postal code, coordinates,
 * shipping filter, field selection and paging go as query parameters.
 */
package com.telvinor.android.bff.search.service

import com.telvinor.android.bff.common.annotations.Cacheable
import com.telvinor.android.bff.search.model.SearchApiModel
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface SearchService {

    /**
     * Retrofit leaves out null query values and null headers, so only the filters a caller gives
     * are sent. filterShowTestRestaurants is non-null, so it is always sent.
     */
    @Cacheable(expires = expire, type = CachePolicy.Type.EXPIRES)
    @GET("search")
    suspend fun search(
        @Header("X-Country-Code") countryCode: String?,
        @Header("Accept-Language") languageIso: String?,
        @Query("searchString") searchString: String?,
        @Query("postalCode") deliveryAreaId: String?,
        @Query("lat") latitude: Double?,
        @Query("lng") longitude: Double?,
        @Query("filterShippingType") filterShippingType: String?,
        @Query("select") select: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("filterShowTestRestaurants") filterShowTestRestaurants: Boolean
    ): SearchApiModel

    companion object {
        /**
         * 60 × 1000 = 60000. It is a const because annotation arguments must be compile-time
         * constants.
         */
        const val expire = 60L * 1000
    }
}
