/*
 * Declares the configuration and repositories that the host exposes to feature Dagger components,
 * which list this interface under dependencies so that each method becomes a binding for its
 * return type. The host hands out an implementation through OuterDependenciesProvider, reached
 * with Context.outerDependencies(), and SearchDataComponent receives it in its factory. Lookups go
 * by return type, not by method name, so no two methods here may return the same type.
 */
package com.telvinor.android.di.outer

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository
import com.telvinor.android.domain.authentication.repositories.TokenRepository
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.dinein.repository.UserFlagRepository
import com.telvinor.android.domain.experiments.repository.ExperimentRepository
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.favorite.repository.FavoriteRepository
import com.telvinor.android.domain.foodtracker.repository.FoodTrackerEventsRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.legalurls.LegalUrlsRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository
import com.telvinor.android.domain.restaurantlist.repository.RestaurantListRepository
import com.telvinor.android.domain.user.repository.UserRepository

interface OuterDependencies {
    /**
     * Also called directly, outside Dagger, by SearchDataComponent.getInstance to build
     * BffComponent and LocalComponent.
     */
    fun provideTakeawayConfiguration(): TakeawayConfiguration
    /**
     * SearchDataComponent re-exposes the types that also appear in SearchDataDependencies; the
     * rest are only injectable inside that graph.
     */
    fun provideCommonAnalyticsRepository(): CommonAnalyticsRepository
    fun provideFoodTrackerEventsRepository(): FoodTrackerEventsRepository
    fun providePersonalDetailsRepository(): PersonalDetailsRepository
    fun provideCountryRepository(): CountryRepository
    fun provideExperimentRepository(): ExperimentRepository
    fun provideUserRepository(): UserRepository
    fun provideFavoriteRepository(): FavoriteRepository
    fun provideLegalUrlsRepository(): LegalUrlsRepository
    fun provideOrderModeAndOrderFlowRepository(): OrderModeAndOrderFlowRepository
    fun provideSelectItemAnalyticsRepository(): SelectItemAnalyticsRepository
    fun provideSearchAnalyticsRepository(): SearchAnalyticsRepository
    fun provideAssistantAnalyticsRepository(): AssistantAnalyticsRepository
    fun provideTokenRepository(): TokenRepository
    fun provideRestaurantListRepository(): RestaurantListRepository
    fun provideUserFlagRepository(): UserFlagRepository
    /**
     * The name stands as is, while the binding is for FeatureToggleRepository;
     * SearchDataDependencies uses the same name and type, so the binding passes through unchanged.
     */
    fun provideFeatureToggleManager(): FeatureToggleRepository

    fun provideLanguageRepository(): LanguageRepository

}
