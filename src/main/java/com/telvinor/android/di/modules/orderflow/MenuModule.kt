/*
 * Binds the menu, menu rules and additives/allergens repositories to their implementations, and
 * builds the menu rules network service in a companion provider. That service gets the same
 * interceptor set as the delivery area service, but its cache expiry is the fixed
 * CACHE_EXPIRE_TIME rather than a configured value.
 */
package com.telvinor.android.di.modules.orderflow

import android.content.Context

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.domain.menu.repository.MenuRepository
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepository
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepositoryImpl
import com.telvinor.android.repositories.bff.api.v1.services.MenuRulesService
import com.telvinor.android.repositories.bff.datasource.BaseRemoteDataSource
import com.telvinor.android.repositories.bff.factory.HttpClientBuilderFactory
import com.telvinor.android.repositories.bff.interceptors.CachePolicyInterceptor
import com.telvinor.android.repositories.bff.interceptors.LoggingInterceptor
import com.telvinor.android.repositories.bff.interceptors.RateLimitInterceptor
import com.telvinor.android.repositories.menu.MenuRepositoryImpl
import com.telvinor.android.repositories.menurules.MenuRulesRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
abstract class MenuModule {

    @Reusable
    @Binds
    abstract fun bindMenuRepository(menuRepository: MenuRepositoryImpl): MenuRepository

    @Reusable
    @Binds
    abstract fun bindMenuRulesRepository(menuRulesRepository: MenuRulesRepositoryImpl): MenuRulesRepository

    /**
     * The internal modifier limits callers to this Kotlin module; Dagger still uses the method for
     * the binding.
     */
    @Reusable
    @Binds
    internal abstract fun bindAdditivesAllergensRepository(repository: AdditivesAllergensRepositoryImpl): AdditivesAllergensRepository

    companion object {

        /**
         * This fixed value is the expiry for the EXPIRES cache policy, so changing it changes the
         * expiry of every MenuRulesService built here.
         */
        private const val CACHE_EXPIRE_TIME = 28_800_000L

        @Reusable
        @Provides
        fun provideMenuRulesService(
            context: Context,
            takeawayConfiguration: TakeawayConfiguration
        ): MenuRulesService {
            // Each call builds its own factory from Context; under @Reusable, Dagger may reuse the
            // resulting service instead of calling again.
            val httpClientBuilderFactory = HttpClientBuilderFactory(context = context)
            // Only bffBaseUrl is read from the configuration here. The interceptors go in as
            // logging, then rate limiting, then cache policy.
            return BaseRemoteDataSource(takeawayConfiguration.bffBaseUrl, httpClientBuilderFactory).buildService(
                MenuRulesService::class.java,
                interceptors = listOf(
                    LoggingInterceptor(),
                    RateLimitInterceptor(),
                    CachePolicyInterceptor(
                        CachePolicy(
                            CachePolicy.Type.EXPIRES,
                            CACHE_EXPIRE_TIME
                        )
                    )
                )
            )
        }
    }
}
