/*
 * Retrofit API whose suspend call puts tenant and restaurantId into the request path and returns
 * the body parsed as OmnibusProductInfoApiModel, so callers must run it inside a coroutine.
 */
package com.telvinor.jetsmartgateway.omnibus.service

import com.telvinor.jetsmartgateway.omnibus.model.OmnibusProductInfoApiModel
import retrofit2.http.GET
import retrofit2.http.Path

interface OmnibusService {

    @GET("restaurants/{tenant}/{restaurantId}/products/discounted/lowest-price")
    suspend fun getDiscountedProductsLowestPrice(
        @Path("tenant") tenant: String,
        @Path("restaurantId") restaurantId: String,
    ): OmnibusProductInfoApiModel
}
