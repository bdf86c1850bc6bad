/*
 * Builds SearchViewModel instances for a Dagger object graph from twenty-six javax.inject.Provider
 * handles, one per view-model dependency. The handles are captured once, through the public
 * constructor or the static create method, and are only resolved when get() is called. get() pulls
 * one value from every provider in a fixed order and passes them to newInstance, which holds this
 * file's single call to the SearchViewModel constructor. The stored providers are the only state
 * kept between calls, so whether two view models share a dependency depends on what each provider
 * returns.
 */
package com.telvinor.android.search.presentation;

import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor;
import com.telvinor.android.domain.analytics.usecase.SearchAnalyticsInteractor;
import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.experiments.usecase.GetIsLimitNumberOfRatingsEnabled;
import com.telvinor.android.domain.experiments.usecase.IsOmnibusEnabled;
import com.telvinor.android.domain.favorite.usecase.GetFavorites;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.ordermode.usecase.GetOrderMode;
import com.telvinor.android.domain.recentsearch.usecase.AddRecentSearch;
import com.telvinor.android.domain.recentsearch.usecase.ClearRecentSearches;
import com.telvinor.android.domain.recentsearch.usecase.GetRecentSearches;
import com.telvinor.android.domain.recentsearch.usecase.RemoveRecentSearch;
import com.telvinor.android.domain.search.usecase.GetDishesPage;
import com.telvinor.android.domain.search.usecase.GetRestaurantsPage;
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation;
import com.telvinor.android.search.mapper.DishesPageUiMapper;
import com.telvinor.android.search.mapper.RecentSearchUiMapper;
import com.telvinor.android.search.mapper.SearchRestaurantsPageUiMapper;
import com.telvinor.android.search.presentation.analytics.DishItemTrackingMapper;
import com.telvinor.android.search.presentation.analytics.RestaurantItemTrackingMapper;
import com.telvinor.android.search.presentation.analytics.SearchTabTrackingEnumMapper;
import com.telvinor.android.search.presentation.analytics.SelectDishTrackingMapper;
import com.telvinor.android.search.presentation.analytics.SelectSearchRestaurantTrackingMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so this object can be injected anywhere a
 * Provider<SearchViewModel> is expected. Each get() call builds a fresh view model, and no result
 * is cached here.
 */
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Every provider field is final and is assigned exactly once in the constructor. None is
   * dereferenced until get(), so building the factory never creates a dependency.
   */
  private final Provider<DomainConstants> domainConstantsProvider;

  private final Provider<GetRestaurantsPage> getRestaurantsPageProvider;

  private final Provider<GetDishesPage> getDishesPageProvider;

  private final Provider<GetRecentSearches> getRecentSearchesFlowProvider;

  private final Provider<AddRecentSearch> addRecentSearchProvider;

  private final Provider<SearchRestaurantsPageUiMapper> searchRestaurantsPageUiMapperProvider;

  private final Provider<DishesPageUiMapper> dishesPageUiMapperProvider;

  private final Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider;

  /**
   * The common and search analytics interactors come from separate providers. The view model
   * receives two distinct handles even if both providers return related objects.
   */
  private final Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider;

  private final Provider<SearchTabTrackingEnumMapper> searchTabTrackingEnumMapperProvider;

  private final Provider<RestaurantItemTrackingMapper> restaurantItemTrackingMapperProvider;

  private final Provider<DishItemTrackingMapper> dishItemTrackingMapperProvider;

  private final Provider<AnalyticsSearchQueryMapper> searchQueryMapperProvider;

  /**
   * Country, language and order mode each arrive through their own provider. Each one is resolved
   * again on every get(), not once per factory.
   */
  private final Provider<GetCountry> getCountryProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<ClearRecentSearches> clearRecentSearchesProvider;

  private final Provider<RemoveRecentSearch> removeRecentSearchProvider;

  private final Provider<RecentSearchUiMapper> recentSearchUiMapperProvider;

  private final Provider<GetFavorites> getFavoritesProvider;

  private final Provider<GetSelectedLocation> getSelectedLocationProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  private final Provider<SelectSearchRestaurantTrackingMapper> selectSearchRestaurantTrackingMapperProvider;

  private final Provider<SelectDishTrackingMapper> selectDishTrackingMapperProvider;

  private final Provider<IsOmnibusEnabled> isOmnibusEnabledProvider;

  /**
   * This is the last provider in the parameter order. A new dependency must be added at the same
   * position in the fields, the constructor, create, get() and newInstance, or the lists drift out
   * of step.
   */
  private final Provider<GetIsLimitNumberOfRatingsEnabled> isLimitNumberOfRankingsEnabledProvider;

  /**
   * Stores the providers without checking them. A null argument is accepted here and surfaces only
   * as a NullPointerException when get() calls through that field.
   */
  public SearchViewModel_Factory(Provider<DomainConstants> domainConstantsProvider,
      Provider<GetRestaurantsPage> getRestaurantsPageProvider,
      Provider<GetDishesPage> getDishesPageProvider,
      Provider<GetRecentSearches> getRecentSearchesFlowProvider,
      Provider<AddRecentSearch> addRecentSearchProvider,
      Provider<SearchRestaurantsPageUiMapper> searchRestaurantsPageUiMapperProvider,
      Provider<DishesPageUiMapper> dishesPageUiMapperProvider,
      Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider,
      Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider,
      Provider<SearchTabTrackingEnumMapper> searchTabTrackingEnumMapperProvider,
      Provider<RestaurantItemTrackingMapper> restaurantItemTrackingMapperProvider,
      Provider<DishItemTrackingMapper> dishItemTrackingMapperProvider,
      Provider<AnalyticsSearchQueryMapper> searchQueryMapperProvider,
      Provider<GetCountry> getCountryProvider, Provider<GetLanguage> getLanguageProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<ClearRecentSearches> clearRecentSearchesProvider,
      Provider<RemoveRecentSearch> removeRecentSearchProvider,
      Provider<RecentSearchUiMapper> recentSearchUiMapperProvider,
      Provider<GetFavorites> getFavoritesProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider,
      Provider<SelectSearchRestaurantTrackingMapper> selectSearchRestaurantTrackingMapperProvider,
      Provider<SelectDishTrackingMapper> selectDishTrackingMapperProvider,
      Provider<IsOmnibusEnabled> isOmnibusEnabledProvider,
      Provider<GetIsLimitNumberOfRatingsEnabled> isLimitNumberOfRankingsEnabledProvider) {
    // These are plain reference copies and nothing is resolved at this point. Constructing the
    // factory therefore cannot throw from, or trigger the creation of, any dependency.
    this.domainConstantsProvider = domainConstantsProvider;
    this.getRestaurantsPageProvider = getRestaurantsPageProvider;
    this.getDishesPageProvider = getDishesPageProvider;
    this.getRecentSearchesFlowProvider = getRecentSearchesFlowProvider;
    this.addRecentSearchProvider = addRecentSearchProvider;
    this.searchRestaurantsPageUiMapperProvider = searchRestaurantsPageUiMapperProvider;
    this.dishesPageUiMapperProvider = dishesPageUiMapperProvider;
    this.commonAnalyticsInteractorProvider = commonAnalyticsInteractorProvider;
    this.searchAnalyticsInteractorProvider = searchAnalyticsInteractorProvider;
    this.searchTabTrackingEnumMapperProvider = searchTabTrackingEnumMapperProvider;
    this.restaurantItemTrackingMapperProvider = restaurantItemTrackingMapperProvider;
    this.dishItemTrackingMapperProvider = dishItemTrackingMapperProvider;
    this.searchQueryMapperProvider = searchQueryMapperProvider;
    this.getCountryProvider = getCountryProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.clearRecentSearchesProvider = clearRecentSearchesProvider;
    this.removeRecentSearchProvider = removeRecentSearchProvider;
    this.recentSearchUiMapperProvider = recentSearchUiMapperProvider;
    this.getFavoritesProvider = getFavoritesProvider;
    this.getSelectedLocationProvider = getSelectedLocationProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
    this.selectSearchRestaurantTrackingMapperProvider = selectSearchRestaurantTrackingMapperProvider;
    this.selectDishTrackingMapperProvider = selectDishTrackingMapperProvider;
    this.isOmnibusEnabledProvider = isOmnibusEnabledProvider;
    this.isLimitNumberOfRankingsEnabledProvider = isLimitNumberOfRankingsEnabledProvider;
  }

  /**
   * Resolves all twenty-six dependencies and returns a new view model. Calling it twice asks every
   * provider twice and yields two separate SearchViewModel objects.
   */
  @Override
  public SearchViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in exactly this order.
    // If one throws, every provider before it has already produced a value and no view model is
    // built. For example, a failure inside getCountryProvider.get() happens after the first
    // thirteen providers were resolved, and those values are then discarded.
    return newInstance(domainConstantsProvider.get(), getRestaurantsPageProvider.get(), getDishesPageProvider.get(), getRecentSearchesFlowProvider.get(), addRecentSearchProvider.get(), searchRestaurantsPageUiMapperProvider.get(), dishesPageUiMapperProvider.get(), commonAnalyticsInteractorProvider.get(), searchAnalyticsInteractorProvider.get(), searchTabTrackingEnumMapperProvider.get(), restaurantItemTrackingMapperProvider.get(), dishItemTrackingMapperProvider.get(), searchQueryMapperProvider.get(), getCountryProvider.get(), getLanguageProvider.get(), getOrderModeProvider.get(), clearRecentSearchesProvider.get(), removeRecentSearchProvider.get(), recentSearchUiMapperProvider.get(), getFavoritesProvider.get(), getSelectedLocationProvider.get(), selectItemAnalyticsRepositoryProvider.get(), selectSearchRestaurantTrackingMapperProvider.get(), selectDishTrackingMapperProvider.get(), isOmnibusEnabledProvider.get(), isLimitNumberOfRankingsEnabledProvider.get());
  }

  /**
   * Static counterpart of the constructor with an identical parameter list, returning a new
   * factory each time. Changes to the constructor's parameters must be mirrored here.
   */
  public static SearchViewModel_Factory create(
      Provider<DomainConstants> domainConstantsProvider,
      Provider<GetRestaurantsPage> getRestaurantsPageProvider,
      Provider<GetDishesPage> getDishesPageProvider,
      Provider<GetRecentSearches> getRecentSearchesFlowProvider,
      Provider<AddRecentSearch> addRecentSearchProvider,
      Provider<SearchRestaurantsPageUiMapper> searchRestaurantsPageUiMapperProvider,
      Provider<DishesPageUiMapper> dishesPageUiMapperProvider,
      Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider,
      Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider,
      Provider<SearchTabTrackingEnumMapper> searchTabTrackingEnumMapperProvider,
      Provider<RestaurantItemTrackingMapper> restaurantItemTrackingMapperProvider,
      Provider<DishItemTrackingMapper> dishItemTrackingMapperProvider,
      Provider<AnalyticsSearchQueryMapper> searchQueryMapperProvider,
      Provider<GetCountry> getCountryProvider, Provider<GetLanguage> getLanguageProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<ClearRecentSearches> clearRecentSearchesProvider,
      Provider<RemoveRecentSearch> removeRecentSearchProvider,
      Provider<RecentSearchUiMapper> recentSearchUiMapperProvider,
      Provider<GetFavorites> getFavoritesProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider,
      Provider<SelectSearchRestaurantTrackingMapper> selectSearchRestaurantTrackingMapperProvider,
      Provider<SelectDishTrackingMapper> selectDishTrackingMapperProvider,
      Provider<IsOmnibusEnabled> isOmnibusEnabledProvider,
      Provider<GetIsLimitNumberOfRatingsEnabled> isLimitNumberOfRankingsEnabledProvider) {
    // Forwards the arguments position for position. Keeping this call in the constructor's
    // parameter order is what pairs each provider with the field of the matching type.
    return new SearchViewModel_Factory(domainConstantsProvider, getRestaurantsPageProvider, getDishesPageProvider, getRecentSearchesFlowProvider, addRecentSearchProvider, searchRestaurantsPageUiMapperProvider, dishesPageUiMapperProvider, commonAnalyticsInteractorProvider, searchAnalyticsInteractorProvider, searchTabTrackingEnumMapperProvider, restaurantItemTrackingMapperProvider, dishItemTrackingMapperProvider, searchQueryMapperProvider, getCountryProvider, getLanguageProvider, getOrderModeProvider, clearRecentSearchesProvider, removeRecentSearchProvider, recentSearchUiMapperProvider, getFavoritesProvider, getSelectedLocationProvider, selectItemAnalyticsRepositoryProvider, selectSearchRestaurantTrackingMapperProvider, selectDishTrackingMapperProvider, isOmnibusEnabledProvider, isLimitNumberOfRankingsEnabledProvider);
  }

  /**
   * Builds a view model directly from already-resolved dependencies, bypassing the providers
   * entirely. get() funnels through here, and code that already holds the instances can call it
   * the same way.
   */
  public static SearchViewModel newInstance(DomainConstants domainConstants,
      GetRestaurantsPage getRestaurantsPage, GetDishesPage getDishesPage,
      GetRecentSearches getRecentSearchesFlow, AddRecentSearch addRecentSearch,
      SearchRestaurantsPageUiMapper searchRestaurantsPageUiMapper,
      DishesPageUiMapper dishesPageUiMapper,
      CommonAnalyticsInteractor commonAnalyticsInteractor,
      SearchAnalyticsInteractor searchAnalyticsInteractor,
      SearchTabTrackingEnumMapper searchTabTrackingEnumMapper,
      RestaurantItemTrackingMapper restaurantItemTrackingMapper,
      DishItemTrackingMapper dishItemTrackingMapper,
      AnalyticsSearchQueryMapper searchQueryMapper, GetCountry getCountry, GetLanguage getLanguage,
      GetOrderMode getOrderMode, ClearRecentSearches clearRecentSearches,
      RemoveRecentSearch removeRecentSearch, RecentSearchUiMapper recentSearchUiMapper,
      GetFavorites getFavorites, GetSelectedLocation getSelectedLocation,
      SelectItemAnalyticsRepository selectItemAnalyticsRepository,
      SelectSearchRestaurantTrackingMapper selectSearchRestaurantTrackingMapper,
      SelectDishTrackingMapper selectDishTrackingMapper, IsOmnibusEnabled isOmnibusEnabled,
      GetIsLimitNumberOfRatingsEnabled isLimitNumberOfRankingsEnabled) {
    // The argument order must match the SearchViewModel constructor's parameter order. It is also
    // the order get() uses to resolve the providers, so a dependency added to the view model needs
    // a matching slot here and in every list above.
    return new SearchViewModel(domainConstants, getRestaurantsPage, getDishesPage, getRecentSearchesFlow, addRecentSearch, searchRestaurantsPageUiMapper, dishesPageUiMapper, commonAnalyticsInteractor, searchAnalyticsInteractor, searchTabTrackingEnumMapper, restaurantItemTrackingMapper, dishItemTrackingMapper, searchQueryMapper, getCountry, getLanguage, getOrderMode, clearRecentSearches, removeRecentSearch, recentSearchUiMapper, getFavorites, getSelectedLocation, selectItemAnalyticsRepository, selectSearchRestaurantTrackingMapper, selectDishTrackingMapper, isOmnibusEnabled, isLimitNumberOfRankingsEnabled);
  }
}
