/*
 * Retrofit interface issuing a GET to restaurant/product_info/contact, relative to the shared base
 * URL, with country and language headers, and parsing the response into
 * CustomerServiceUrlApiModel.
 */
package com.telvinor.android.bff.customerservice.service

import com.telvinor.android.bff.customerservice.model.CustomerServiceUrlApiModel
import retrofit2.http.GET
import retrofit2.http.Header

interface CustomerServiceUrlService {
    @GET("restaurant/product_info/contact")
    suspend fun getProductInfoCustomerServiceUrl(
        @Header("X-Country-Code") countryCode: String,
        @Header("Accept-Language") languageIso: String
    ): CustomerServiceUrlApiModel
}
