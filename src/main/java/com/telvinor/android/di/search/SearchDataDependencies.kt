/*
 * Lists the search-related configuration and repositories that SearchDataComponent.getInstance
 * hands to consumers. Most of these types pass straight through from OuterDependencies. The
 * search, recent-search and selected-location repositories are not declared there, so they must be
 * bound elsewhere in the component's graph. Adding a method here needs its type to be bindable in
 * that graph, or Dagger fails at compile time.
 */
package com.telvinor.android.di.search

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.dinein.repository.UserFlagRepository
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.favorite.repository.FavoriteRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository
import com.telvinor.android.domain.restaurantlist.repository.RestaurantListRepository
import com.telvinor.android.domain.search.repository.SearchRepository
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository

interface SearchDataDependencies {
    /**
     * Not offered by OuterDependencies, so this must come from DataModule or another upstream
     * component.
     */
    fun provideSearchRepository(): SearchRepository
    fun provideCountryRepository(): CountryRepository
    fun provideFavoriteRepository(): FavoriteRepository
    fun provideTakeawayConfiguration(): TakeawayConfiguration
    fun provideRecentSearchRepository(): RecentSearchRepository
    fun provideCommonAnalyticsRepository(): CommonAnalyticsRepository
    /**
     * Keeps the same name as in OuterDependencies; Dagger resolves it by the
     * FeatureToggleRepository type alone.
     */
    fun provideFeatureToggleManager(): FeatureToggleRepository
    fun provideOrderModeAndOrderFlowRepository(): OrderModeAndOrderFlowRepository
    fun provideLanguageRepository(): LanguageRepository
    fun provideUserFlagRepository(): UserFlagRepository
    fun provideSelectItemAnalyticsRepository(): SelectItemAnalyticsRepository
    fun provideSearchAnalyticsRepository(): SearchAnalyticsRepository
    fun provideSelectedLocationRepository(): SelectedLocationRepository
    fun provideRestaurantListRepository(): RestaurantListRepository
}
