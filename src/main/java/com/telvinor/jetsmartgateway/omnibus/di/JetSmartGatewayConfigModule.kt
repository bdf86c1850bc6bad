/*
 * Builds the gateway's Retrofit stack: the logging interceptor goes into the OkHttp client, which
 * is combined with a Gson converter and the configured base URL into Retrofit, from which
 * OmnibusService is created. Every provider is @Reusable, so Dagger may reuse instances but does
 * not promise a single one.
 */
package com.telvinor.jetsmartgateway.omnibus.di

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.jetsmartgateway.omnibus.service.OmnibusService
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object JetSmartGatewayConfigModule {

    @Provides
    @Reusable
    fun providesRetrofit(
        configuration: TakeawayConfiguration,
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(TakeawayConfiguration.hostOr(configuration.jetSmartGatewayBaseUrl, "/api/v1/"))
        .addConverterFactory(gsonConverterFactory)
        .client(okHttpClient)
        .build()

    @Provides
    @Reusable
    fun providesOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .build()

    @Provides
    @Reusable
    fun providesGsonConverterFactory(): GsonConverterFactory =
        GsonConverterFactory.create()

    @Provides
    @Reusable
    fun providesLoggingInterceptor(takeawayConfiguration: TakeawayConfiguration) = HttpLoggingInterceptor().apply {
        // Outside debug the interceptor keeps OkHttp's default level, which logs nothing; debug
        // builds log full request and response bodies.
        if (takeawayConfiguration.isDebug) {
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    @Provides
    @Reusable
    fun providesOmnibusService(
        retrofit: Retrofit
    ): OmnibusService =
        retrofit.create(
            OmnibusService::class.java
        )
}
