/*
 * Creates Retrofit service proxies against one base URL. Each proxy gets its own OkHttpClient from
 * the shared HttpClientBuilderFactory. When authentication is requested, the client gets a
 * JwtAuthenticator whose TokenRefreshService runs on a second client built with no interceptors
 * and no authenticator.
 */
package com.telvinor.android.repositories.bff.datasource

import com.telvinor.android.repositories.bff.api.v1.services.TokenRefreshService
import com.telvinor.android.repositories.bff.authenticators.JwtAuthenticator
import com.telvinor.android.repositories.bff.factory.HttpClientBuilderFactory
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Base implementation of the [RemoteDataSource].
 */
class BaseRemoteDataSource @Inject constructor(
    private val baseUrl: String,
    private val httpClientFactory: HttpClientBuilderFactory
) : RemoteDataSource {

    /**
     * Each call builds a fresh Retrofit and client, so the interceptors and authentication setting
     * apply only to the returned service.
     */
    override fun <Service> buildService(
        service: Class<Service>,
        enableAuthentication: Boolean,
        interceptors: List<Interceptor>
    ): Service = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(getRetrofitClient(interceptors, enableAuthentication, httpClientFactory))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(service)

    private fun getRetrofitClient(
        interceptors: List<Interceptor> = emptyList(),
        enableAuthentication: Boolean = false,
        httpClientFactory: HttpClientBuilderFactory
    ): OkHttpClient {
        // The factory returns a builder that has not been built yet, which lets the authenticator
        // be attached before build.
        val builder = httpClientFactory.create(interceptors)
        if (enableAuthentication) {
            builder.authenticator(getAuthenticator())
        }
        return builder.build()
    }

    private fun getAuthenticator(): JwtAuthenticator {
        return JwtAuthenticator(buildTokenService(baseUrl, httpClientFactory))
    }

    /**
     * The token client is built with enableAuthentication false, so a 401 on the refresh call is
     * never passed to an authenticator.
     */
    private fun buildTokenService(baseUrl: String, httpClientFactory: HttpClientBuilderFactory): TokenRefreshService {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getRetrofitClient(httpClientFactory = httpClientFactory))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TokenRefreshService::class.java)
    }
}
