/*
 * Retrofit interface that POSTs a restaurant click to restaurant/click, with country and language
 * as headers and the parameters as the request body, reading no response value.
 */
package com.telvinor.android.bff.cpc.service

import com.telvinor.android.bff.cpc.datasource.CostPerClickApiParameters
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CostPerClickService {
    @POST("restaurant/click")
    suspend fun click(
        @Header("X-Country-Code") countryCode: String,
        @Header("Accept-Language") languageIso: String,
        @Body params: CostPerClickApiParameters
    )
}
