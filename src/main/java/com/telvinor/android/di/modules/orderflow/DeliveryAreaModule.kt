/*
 * Binds the delivery area repository and builds a network service for delivery areas against the
 * configured bffBaseUrl, with logging, rate limiting and an expiring cache policy. The service is
 * assembled in a companion provider so that Context and TakeawayConfiguration come from the graph.
 */
package com.telvinor.android.di.modules.orderflow

import android.content.Context

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.repositories.bff.api.v1.services.DeliveryAreaService
import com.telvinor.android.repositories.bff.datasource.BaseRemoteDataSource
import com.telvinor.android.repositories.bff.factory.HttpClientBuilderFactory
import com.telvinor.android.repositories.bff.interceptors.CachePolicyInterceptor
import com.telvinor.android.repositories.bff.interceptors.LoggingInterceptor
import com.telvinor.android.repositories.bff.interceptors.RateLimitInterceptor
import com.telvinor.android.repositories.deliveryarea.DeliveryAreaRepositoryImpl
import com.telvinor.android.repository.deliveryarea.DeliveryAreaRepository

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
abstract class DeliveryAreaModule {

    @Reusable
    @Binds
    abstract fun bindDeliveryAreaRepository(deliveryAreaRepository: DeliveryAreaRepositoryImpl): DeliveryAreaRepository

    companion object {
        @Reusable
        @Provides
        fun provideDeliveryAreaService(
            context: Context,
            takeawayConfiguration: TakeawayConfiguration
        ): DeliveryAreaService {
            // A fresh builder factory is made on each call; @Reusable lets Dagger skip repeat
            // calls but does not promise to.
            val httpClientBuilderFactory = HttpClientBuilderFactory(context = context)
            // The cache expiry comes from the configuration's bffDefaultCacheExpire, unlike the
            // fixed constant in MenuModule. The interceptors are handed to buildService in this
            // order.
            val interceptors = listOf(
                LoggingInterceptor(),
                RateLimitInterceptor(),
                CachePolicyInterceptor(CachePolicy(CachePolicy.Type.EXPIRES, takeawayConfiguration.bffDefaultCacheExpire))
            )
            // The service interface class and the interceptor list go to BaseRemoteDataSource,
            // which constructs the DeliveryAreaService returned here.
            return BaseRemoteDataSource(takeawayConfiguration.bffBaseUrl, httpClientBuilderFactory).buildService(
                DeliveryAreaService::class.java, interceptors = interceptors
            )
        }
    }
}
