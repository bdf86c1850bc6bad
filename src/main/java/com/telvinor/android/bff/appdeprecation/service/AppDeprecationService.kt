/*
 * Retrofit API: a GET to the relative path config, with the country sent in the X-Country-Code
 * header.
 */
package com.telvinor.android.bff.appdeprecation.service

import com.telvinor.android.bff.appdeprecation.model.AppDeprecationConfig
import retrofit2.http.GET
import retrofit2.http.Header

interface AppDeprecationService {
    @GET("config")
    suspend fun getConfig(@Header("X-Country-Code") countryCode: String): AppDeprecationConfig
}
