package com.telvinor.android.repositories.bff.datasource

import com.telvinor.android.repositories.bff.interceptors.ContentTypeInterceptor
import com.telvinor.android.repositories.bff.interceptors.LoggingInterceptor
import com.telvinor.android.repositories.bff.network.ApiRequest
import okhttp3.Interceptor

/**
 * Represents the Network Strategy for Remote Data Sources using Retrofit.
 */
interface RemoteDataSource : ApiRequest {

    /**
     * Builds the generic [Service] instance with specific configurations.
     */
    fun <Service> buildService(
        service: Class<Service>,
        enableAuthentication: Boolean = false,
        interceptors: List<Interceptor> = listOf(
            ContentTypeInterceptor(),
            LoggingInterceptor()
        )
    ): Service
}
