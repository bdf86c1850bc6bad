/*
 * Wires the restaurant context: the restaurant list, a single restaurant, hygiene ratings and the
 * local data sources behind them. Abstract @Binds methods map interfaces to implementations. The
 * companion object holds @Provides factories for types that need explicit construction, such as
 * the hygiene rating network service built from configuration. Remote data sources receive a
 * request helper and a legacy converter, and local data sources are created with no arguments.
 * Every binding is @Reusable, so Dagger may cache instances but does not guarantee a single shared
 * one.
 */
package com.telvinor.android.di.modules.orderflow

import android.content.Context
import android.content.res.Resources

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.repositories.bff.api.v1.services.HygieneRatingService
import com.telvinor.android.repositories.bff.datasource.BaseRemoteDataSource
import com.telvinor.android.repositories.bff.factory.HttpClientBuilderFactory
import com.telvinor.android.repositories.bff.interceptors.CachePolicyInterceptor
import com.telvinor.android.repositories.bff.interceptors.HeaderInterceptor
import com.telvinor.android.repositories.bff.interceptors.LoggingInterceptor
import com.telvinor.android.repositories.bff.interceptors.RateLimitInterceptor
import com.telvinor.android.repositories.bff.repository.BffBaseRepository
import com.telvinor.android.repositories.hygienerating.HygieneRatingRepository
import com.telvinor.android.repositories.hygienerating.HygieneRatingRequestParameters
import com.telvinor.android.repositories.hygienerating.model.HygieneRatingDataModel
import com.telvinor.android.repositories.restaurant.RestaurantListRepositoryImpl
import com.telvinor.android.repositories.restaurant.RestaurantRepositoryImpl
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.PartnerTypeLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.shared.request.RequestHelper

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

/**
 * Module to provide dependencies in the restaurant context.
 */
@Module
abstract class RestaurantModule {
    /**
     * One RestaurantListRepositoryImpl backs two different interfaces that share a simple name, so
     * the return types are fully qualified. This binding serves the domain-layer interface.
     */
    @Binds
    @Reusable
    abstract fun bindRestaurantListRepository(
        restaurantListRepository: RestaurantListRepositoryImpl
    ): com.telvinor.android.domain.restaurantlist.repository.RestaurantListRepository

    @Binds
    @Reusable
    abstract fun bindHygieneRatingRepository(
        hygieneRatingRepository: HygieneRatingRepository
    ): BffBaseRepository<HygieneRatingRequestParameters, HygieneRatingDataModel>

    /**
     * This binding serves the repositories-layer interface of the same name, using the same
     * implementation class.
     */
    @Binds
    @Reusable
    abstract fun bindLegacyRestaurantListRepository(
        restaurantListRepository: RestaurantListRepositoryImpl
    ): com.telvinor.android.repositories.restaurant.RestaurantListRepository

    @Binds
    @Reusable
    abstract fun bindRestaurantRepository(
        restaurantRepository: RestaurantRepositoryImpl
    ): RestaurantRepository

    @Module
    companion object {
        /**
         * Builds the hygiene rating HTTP service against bffBaseUrl, with a fresh
         * BaseRemoteDataSource and HttpClientBuilderFactory per call. It passes logging,
         * rate-limit, header and cache-policy interceptors as one list. The cache policy is of
         * type EXPIRES, with its expiry taken from bffDefaultCacheExpire, so that configuration
         * value controls the expiry the interceptor applies.
         */
        @Provides
        @Reusable
        fun provideHygieneRatingService(
            context: Context,
            takeawayConfiguration: TakeawayConfiguration
        ): HygieneRatingService =
            BaseRemoteDataSource(
                takeawayConfiguration.bffBaseUrl,
                HttpClientBuilderFactory(context = context)
            ).buildService(
                HygieneRatingService::class.java,
                interceptors = listOf(
                    LoggingInterceptor(),
                    RateLimitInterceptor(),
                    HeaderInterceptor(takeawayConfiguration),
                    CachePolicyInterceptor(
                        CachePolicy(
                            CachePolicy.Type.EXPIRES,
                            expires = takeawayConfiguration.bffDefaultCacheExpire
                        )
                    )
                )
            )

        @Provides
        @Reusable
        @JvmName("provideRestaurantListRemoteDataSource")
        internal fun provideRestaurantListRemoteDataSource(
            requestHelper: RequestHelper,
            converter: RestaurantListItemLegacyConverter
        ): RestaurantListRemoteDataSource = RestaurantListRemoteDataSource(
            requestHelper = requestHelper,
            converter = converter
        )

        @Provides
        @Reusable
        fun provideRestaurantListMemoryDataSource(): RestaurantListLocalDataSource =
            RestaurantListLocalDataSource()

        @Provides
        @Reusable
        fun provideMenuHeaderUrlLocalDataSource(): MenuHeaderUrlLocalDataSource =
            MenuHeaderUrlLocalDataSource()

        @Provides
        @Reusable
        fun providePartnerTypeLocalDataSource(): PartnerTypeLocalDataSource =
            PartnerTypeLocalDataSource()

        @Provides
        @Reusable
        @JvmName("provideRestaurantRemoteDataSource")
        internal fun provideRestaurantRemoteDataSource(
            requestHelper: FastlyRequestHelper,
            restaurantDataCheckoutLegacyConverter: RestaurantDataCheckoutLegacyConverter
        ): RestaurantRemoteDataSource = RestaurantRemoteDataSource(
            requestHelper = requestHelper,
            restaurantDataCheckoutLegacyConverter = restaurantDataCheckoutLegacyConverter
        )

        /**
         * Exposes Resources for injection, taken from whichever Context the graph binds.
         */
        @Provides
        @Reusable
        fun provideResources(context: Context): Resources {
            return context.resources
        }
    }
}
