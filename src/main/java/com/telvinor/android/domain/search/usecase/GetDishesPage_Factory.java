/*
 * Supplies GetDishesPage to Dagger from ten dependencies: DomainConstants, TakeawayConfiguration
 * and eight repositories covering country, selected location, language, order mode, search, user
 * flags, restaurant list and feature toggles. Building the factory only records the providers, so
 * it touches no dependency until get() runs. get() resolves every provider and hands the results
 * to newInstance(), which is the only place here that calls the GetDishesPage constructor.
 * GetRestaurantsPage_Factory takes the same ten dependencies in the same order.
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

public final class GetDishesPage_Factory implements Factory<GetDishesPage> {
  /**
   * The ten provider fields are final and set once in the constructor, and the factory keeps no
   * other state, so one instance can hand out any number of use cases.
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
   * Parameters are stored as given with no null check, so a null provider only surfaces as a
   * NullPointerException inside get().
   */
  public GetDishesPage_Factory(Provider<DomainConstants> domainConstantsProvider,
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
  public GetDishesPage get() {
    // Arguments are evaluated left to right, so domainConstantsProvider is queried first and
    // takeawayConfigurationProvider last. If, say, the fifth provider throws, the first four have
    // already been resolved but no GetDishesPage is created.
    return newInstance(domainConstantsProvider.get(), countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), languageRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), searchRepositoryProvider.get(), userFlagRepositoryProvider.get(), restaurantListRepositoryProvider.get(), featureToggleRepositoryProvider.get(), takeawayConfigurationProvider.get());
  }

  /**
   * Static counterpart of the constructor with the identical parameter list; nothing is resolved
   * until get() is called on the returned factory.
   */
  public static GetDishesPage_Factory create(Provider<DomainConstants> domainConstantsProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<UserFlagRepository> userFlagRepositoryProvider,
      Provider<RestaurantListRepository> restaurantListRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new GetDishesPage_Factory(domainConstantsProvider, countryRepositoryProvider, selectedLocationRepositoryProvider, languageRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, searchRepositoryProvider, userFlagRepositoryProvider, restaurantListRepositoryProvider, featureToggleRepositoryProvider, takeawayConfigurationProvider);
  }

  /**
   * Hands the values by position to the GetDishesPage constructor. Every parameter has a different
   * type, so moving a value to another position is caught as a type error.
   */
  public static GetDishesPage newInstance(DomainConstants domainConstants,
      CountryRepository countryRepository, SelectedLocationRepository selectedLocationRepository,
      LanguageRepository languageRepository,
      OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository,
      SearchRepository searchRepository, UserFlagRepository userFlagRepository,
      RestaurantListRepository restaurantListRepository,
      FeatureToggleRepository featureToggleRepository, TakeawayConfiguration takeawayConfiguration) {
    // Each call returns a new GetDishesPage. Whether the repositories inside are shared across
    // calls depends only on the providers or caller supplying them.
    return new GetDishesPage(domainConstants, countryRepository, selectedLocationRepository, languageRepository, orderModeAndOrderFlowRepository, searchRepository, userFlagRepository, restaurantListRepository, featureToggleRepository, takeawayConfiguration);
  }
}
