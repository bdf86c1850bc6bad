/*
 * Builds the Retrofit client for the Google Maps web APIs with a Gson converter. Its base URL
 * comes from TakeawayConfiguration.hostOr, given the Maps URL and its path. addHeaders passes each
 * request on unchanged.
 */
package com.telvinor.android.repositories.service.google

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.repositories.service.AbstractRequestHelper
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class GoogleRequestHelper @Inject constructor(takeawayConfiguration: TakeawayConfiguration) :
    AbstractRequestHelper(takeawayConfiguration) {

    fun getRetrofitGooglePlacesInstance(): Retrofit {
        return createRetrofitInstance(
            TakeawayConfiguration.hostOr(GOOGLE_MAPS_API_URL, "/maps/api/"),
            interceptor,
            GsonConverterFactory.create()
        )
    }

    override fun addHeaders(chain: Interceptor.Chain): Response {
        //can add common or default headers for all requests

        return chain.proceed(chain.request())
    }

    companion object {

        /**
         * The trailing slash lets the relative paths in GoogleRequestManager resolve under
         * "/maps/api/" rather than replacing its last segment.
         */
        private val GOOGLE_MAPS_API_URL = "https://maps.googleapis.com/maps/api/"
    }
}
