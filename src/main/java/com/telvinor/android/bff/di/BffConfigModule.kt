/*
 * Dagger providers that build the HTTP stack and the Retrofit service interfaces on top of it. A
 * cache-enabled OkHttpClient with header, logging and cache-policy interceptors feeds one Retrofit
 * whose base URL is TakeawayConfiguration.bffBaseUrl, and most services are created straight from
 * it. The assistant service instead derives a Retrofit with its own base URL and a client that
 * adds the JWT authenticator. Bindings are @Reusable, so Dagger may reuse instances but does not
 * promise one per component.
 */
package com.telvinor.android.bff.di

import android.content.Context
import com.telvinor.android.bff.appdeprecation.service.AppDeprecationService
import com.telvinor.android.bff.assistant.service.AssistantContentService
import com.telvinor.android.bff.common.authenticators.JwtAuthenticator
import com.telvinor.android.bff.common.configuration.ApiConfiguration
import com.telvinor.android.bff.common.factories.HttpClientFactory
import com.telvinor.android.bff.common.interceptors.CachePolicyInterceptor
import com.telvinor.android.bff.common.interceptors.HeaderInterceptor
import com.telvinor.android.bff.cpc.service.CostPerClickService
import com.telvinor.android.bff.customerservice.service.CustomerServiceUrlService
import com.telvinor.android.bff.payment.service.PaymentMethodsService
import com.telvinor.android.bff.search.service.SearchService
import com.telvinor.android.bff.token.service.TokenExchangeService
import com.telvinor.android.bff.token.service.TokenRefreshService
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object BffConfigModule {
    /**
     * Not used directly; it is passed to TakeawayConfiguration.hostOr together with its path
     * segment.
     */
    private const val assistantBaseUrl =
        "https://assistant-api.service.example/api/v2.1/"

    /**
     * Retrofit rejects a base URL whose path does not end in a slash; service paths such as
     * restaurant/click resolve relative to it.
     */
    @Provides
    @Reusable
    fun providesRetrofit(
        configuration: TakeawayConfiguration,
        okHttpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): Retrofit = Retrofit.Builder()
        .addConverterFactory(gsonConverterFactory)
        .client(okHttpClient)
        .baseUrl(configuration.bffBaseUrl)
        .build()

    @Provides
    @Reusable
    fun providesCacheEnabledOkHttpClient(
        context: Context,
        headerInterceptor: HeaderInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        cachePolicyInterceptor: CachePolicyInterceptor
    ): OkHttpClient {
        // Only retainCacheEnabled is given; every other ApiConfiguration and Cache value keeps its
        // constructor default.
        val configuration = ApiConfiguration(
            cache = ApiConfiguration.Cache(
                retainCacheEnabled = true
            )
        )

        // create returns a builder rather than a client, so build() finishes it here; the
        // interceptors are passed in this order.
        return HttpClientFactory(configuration, context)
            .create(
                listOf(
                    headerInterceptor,
                    loggingInterceptor,
                    cachePolicyInterceptor
                )
            )
            .build()
    }

    /**
     * newBuilder shares the base client's connection pool, cache and interceptors, then adds the
     * JWT authenticator, which OkHttp calls on 401 responses, plus the logging interceptor.
     */
    @Provides
    @Reusable
    @Named("authenticateOkHttpClient")
    fun provideAuthenticateOkHttpClient(
        okHttpClient: OkHttpClient,
        jwtAuthenticator: JwtAuthenticator,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient =
        okHttpClient
            .newBuilder()
            .authenticator(jwtAuthenticator)
            .addInterceptor(httpLoggingInterceptor)
            .build()

    @Provides
    @Reusable
    fun providesGsonConverterFactory(): GsonConverterFactory = GsonConverterFactory.create()

    /**
     * With no level set, HttpLoggingInterceptor keeps its default level, which logs nothing.
     */
    @Provides
    @Reusable
    fun providesLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor()

    @Provides
    @Reusable
    fun providesHeaderInterceptor(configuration: TakeawayConfiguration): HeaderInterceptor {
        return HeaderInterceptor(configuration)
    }

    @Provides
    @Reusable
    fun provideHttpClientFactory(context: Context): HttpClientFactory = HttpClientFactory(context = context)

    /**
     * This and the services below, apart from the assistant one, are proxies on the shared base
     * URL and cache-enabled client, with no authenticator.
     */
    @Provides
    @Reusable
    fun providesDishSearchService(
        retrofit: Retrofit
    ): SearchService = retrofit.create(SearchService::class.java)

    @Provides
    @Reusable
    fun providesTokenRefreshService(
        retrofit: Retrofit
    ): TokenRefreshService = retrofit.create(TokenRefreshService::class.java)

    @Provides
    @Reusable
    fun providesTokenExchangeService(
        retrofit: Retrofit
    ): TokenExchangeService = retrofit.create(TokenExchangeService::class.java)

    @Provides
    @Reusable
    fun providePaymentsService(
        retrofit: Retrofit
    ): PaymentMethodsService = retrofit.create(PaymentMethodsService::class.java)

    /**
     * newBuilder keeps the converter factory but replaces the base URL and client, so only this
     * service uses the authenticating client.
     */
    @Provides
    @Reusable
    fun providesAssistantContentService(
        retrofit: Retrofit,
        @Named("authenticateOkHttpClient") okHttpClient: OkHttpClient
    ): AssistantContentService = retrofit
        .newBuilder()
        .baseUrl(TakeawayConfiguration.hostOr(assistantBaseUrl, "/api/v2.1/"))
        .client(okHttpClient)
        .build()
        .create(AssistantContentService::class.java)

    @Provides
    @Reusable
    fun providesCostPerClickService(
        retrofit: Retrofit
    ): CostPerClickService = retrofit.create(CostPerClickService::class.java)

    @Provides
    @Reusable
    fun provideCustomerServiceUrlService(
        retrofit: Retrofit
    ): CustomerServiceUrlService = retrofit.create(CustomerServiceUrlService::class.java)

    @Provides
    @Reusable
    fun providesAppDeprecationService(
        retrofit: Retrofit
    ): AppDeprecationService = retrofit.create(AppDeprecationService::class.java)
}
