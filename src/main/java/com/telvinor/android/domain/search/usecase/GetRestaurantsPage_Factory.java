/*
 * Supplies GetRestaurantsPage to Dagger, wiring it to the same ten dependencies, in the same
 * order, that GetDishesPage_Factory uses: DomainConstants, the country, selected location,
 * language, order mode, search, user flag, restaurant list and feature toggle repositories, and
 * TakeawayConfiguration. The constructor and create() just hold the providers. get() resolves all
 * ten and passes them to newInstance(), which calls the GetRestaurantsPage constructor. A
 * dependency added to the use case has to appear in a matching position in the fields,
 * constructor, create(), get() and newInstance().
 */
package com.telvinor.android.domain.search.usecase;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.restaurantlist.repository.RestaurantListRepository;
import com.telvinor.android.domain.search.repository.SearchRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRestaurantsPage_Factory implements Factory<GetRestaurantsPage> {
  /**
   * Each provider field is read only in get(), and none is resolved eagerly, so each dependency is
   * obtained only when a GetRestaurantsPage is requested.
   */
  private final Provider<DomainConstants> domainConstantsProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<UserFlagRepository> userFlagRepositoryProvider;

  private final Provider<RestaurantListRepository> restaurantListRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  /**
   * Stores the ten providers unchecked; passing null compiles and works until get() calls get() on
   * it and throws NullPointerException.
   */
  public GetRestaurantsPage_Factory(Provider<DomainConstants> domainConstantsProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<UserFlagRepository> userFlagRepositoryProvider,
      Provider<RestaurantListRepository> restaurantListRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.domainConstantsProvider = domainConstantsProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.userFlagRepositoryProvider = userFlagRepositoryProvider;
    this.restaurantListRepositoryProvider = restaurantListRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public GetRestaurantsPage get() {
    // The ten lookups run left to right, from domainConstantsProvider to
    // takeawayConfigurationProvider. The use case is only built once all of them have returned, so
    // an exception from any provider leaves nothing constructed.
    return newInstance(domainConstantsProvider.get(), countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), languageRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), searchRepositoryProvider.get(), userFlagRepositoryProvider.get(), restaurantListRepositoryProvider.get(), featureToggleRepositoryProvider.get(), takeawayConfigurationProvider.get());
  }

  /**
   * Gives the same result as the constructor and performs no resolution.
   */
  public static GetRestaurantsPage_Factory create(Provider<DomainConstants> domainConstantsProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<UserFlagRepository> userFlagRepositoryProvider,
      Provider<RestaurantListRepository> restaurantListRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new GetRestaurantsPage_Factory(domainConstantsProvider, countryRepositoryProvider, selectedLocationRepositoryProvider, languageRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, searchRepositoryProvider, userFlagRepositoryProvider, restaurantListRepositoryProvider, featureToggleRepositoryProvider, takeawayConfigurationProvider);
  }

  /**
   * Takes already resolved dependencies, so a caller can build GetRestaurantsPage without any
   * providers. Argument positions must line up with the constructor, and because the ten types all
   * differ, a misordered call is a type error.
   */
  public static GetRestaurantsPage newInstance(DomainConstants domainConstants,
      CountryRepository countryRepository, SelectedLocationRepository selectedLocationRepository,
      LanguageRepository languageRepository,
      OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository,
      SearchRepository searchRepository, UserFlagRepository userFlagRepository,
      RestaurantListRepository restaurantListRepository,
      FeatureToggleRepository featureToggleRepository, TakeawayConfiguration takeawayConfiguration) {
    // A fresh GetRestaurantsPage is returned on every call, including every call made through
    // get().
    return new GetRestaurantsPage(domainConstants, countryRepository, selectedLocationRepository, languageRepository, orderModeAndOrderFlowRepository, searchRepository, userFlagRepository, restaurantListRepository, featureToggleRepository, takeawayConfiguration);
  }
}
