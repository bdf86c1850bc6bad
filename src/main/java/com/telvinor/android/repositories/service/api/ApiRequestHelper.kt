/*
 * Builds Retrofit clients for two JSON services, picking a staging or production base URL from the
 * configuration's debug flag. Both clients are made by the parent's createRetrofitInstance with
 * the inherited interceptor. addHeaders here passes each request on unchanged, so no headers are
 * added.
 */
package com.telvinor.android.repositories.service.api

import com.google.gson.Gson
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.repositories.service.AbstractRequestHelper
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiRequestHelper @Inject constructor(takeawayConfiguration: TakeawayConfiguration) :
    AbstractRequestHelper(takeawayConfiguration) {

    fun getRestaurantRequest(): Retrofit {
        val baseUrl = if (takeawayConfiguration.isDebug) {
            "http://restaurant-api.service.staging.example"
        } else {
            "https://restaurant-api.example"
        }

        return createRetrofitInstance(
            baseUrl,
            interceptor,
            GsonConverterFactory.create()
        )


    }

    /**
     * Unlike getRestaurantRequest, the converter uses the caller's Gson, so any custom adapters
     * registered on it apply to these responses.
     */
    fun getRestaurantDataRequest(gson: Gson): Retrofit {
        val baseUrl = if (takeawayConfiguration.isDebug) {
            "http://menu-api.service.staging.example/"
        } else {
            "https://menu-api.example/"
        }

        return createRetrofitInstance(
            baseUrl,
            interceptor,
            GsonConverterFactory.create(gson)
        )
    }

    override fun addHeaders(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }

}
