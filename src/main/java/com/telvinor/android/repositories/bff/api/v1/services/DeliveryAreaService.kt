/*
 * Retrofit contract that fetches a restaurant's delivery-area info by postcode or coordinates,
 * with headers supplied by the caller.
 */
package com.telvinor.android.repositories.bff.api.v1.services

import com.telvinor.android.repositories.deliveryarea.model.DeliveryAreaInfoDataModel

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface DeliveryAreaService : BaseService {

    /**
     * Retrofit leaves out null query values, so callers may pass only the location fields they
     * have.
     */
    @GET("restaurant/delivery_info")
    suspend fun getDeliveryAreaInfo(
        @HeaderMap headers: Map<String, String>?,
        @Query("restaurantId") restaurantId: String?,
        @Query("postcode") postcode: String?,
        @Query("lat") latitude: Double?,
        @Query("lng") longitude: Double?,
        @Query("dynamicDeliveryFeeToken") deliveryCostToken: String?
    ): DeliveryAreaInfoDataModel
}
