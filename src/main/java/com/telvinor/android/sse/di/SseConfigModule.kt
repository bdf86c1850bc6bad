/*
 * Supplies the Gson instance, a named OkHttpClient and a named SSE request client to SseComponent.
 * HttpClientFactory builds the OkHttpClient from a default ApiConfiguration. That client is then
 * injected by name into the food tracker request client, whose base URL comes from the injected
 * configuration. Reusable lets Dagger share these instances, but it does not guarantee a single
 * instance per graph.
 */
package com.telvinor.android.sse.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.sse.common.client.SSERequestClient
import com.telvinor.android.sse.common.client.SSERequestClientImpl
import com.telvinor.android.sse.common.configuration.ApiConfiguration
import com.telvinor.android.sse.common.factories.HttpClientFactory
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import okhttp3.OkHttpClient

@Module
object SseConfigModule {
    @Provides
    @Reusable
    fun providesGson(): Gson = GsonBuilder()
        .create()

    @Provides
    @Reusable
    @Named(SSE_OK_HTTP_CLIENT_NAME)
    fun providesSSEOkHttpClient(): OkHttpClient =
        HttpClientFactory(
            ApiConfiguration()
        )
            .create()
            .build()

    @Provides
    @Reusable
    @Named(FOOD_TRACKER_SSE_REQUEST_CLIENT)
    fun providesFoodTrackerSSERequestClient(
        @Named(SSE_OK_HTTP_CLIENT_NAME) okHttpClient: OkHttpClient,
        takeawayConfiguration: TakeawayConfiguration,
    ): SSERequestClient {
        // TakeawayConfiguration.hostOr derives the base URL from the configured food tracker SSE
        // URL and the trackings path.
        return SSERequestClientImpl(okHttpClient, TakeawayConfiguration.hostOr(takeawayConfiguration.sseFoodTrackerBaseUrl, "/v1/trackings/"))
    }
}
