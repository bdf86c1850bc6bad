/*
 * Builds GetRestaurantList objects for Dagger through the Factory interface. It holds nine
 * javax.inject providers, which are taken once at construction. On each get() it pulls one value
 * from every provider and hands them to newInstance, which calls the GetRestaurantList constructor
 * with the same nine arguments in the same order. The static create method is a shorthand for the
 * constructor, and newInstance can also be called directly by code that already holds the nine
 * dependencies.
 */
package com.telvinor.android.core.restaurantlist.usecase;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.dinein.repository.UserFlagsRepositoryImpl;
import com.telvinor.android.repositories.favorite.FavoriteRepository;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetRestaurantList_Factory implements Factory<GetRestaurantList> {
  // Providers are kept rather than resolved values, so nothing is fetched until get() runs.
  // Whether repeated get() calls share the same repository instances depends on how each provider
  // is bound, not on this class.
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<RestaurantListRepository> restaurantListRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<PrefillAddressRepository> prefillAddressRepositoryProvider;

  private final Provider<FeatureManager> remoteFeatureManagerProvider;

  private final Provider<UserFlagsRepositoryImpl> userFlagsRepositoryImplProvider;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  // The constructor only stores the providers and calls none of them, so building the factory does
  // not construct any dependency. No argument is checked for null here.
  public GetRestaurantList_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RestaurantListRepository> restaurantListRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<FeatureManager> remoteFeatureManagerProvider,
      Provider<UserFlagsRepositoryImpl> userFlagsRepositoryImplProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.restaurantListRepositoryProvider = restaurantListRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.prefillAddressRepositoryProvider = prefillAddressRepositoryProvider;
    this.remoteFeatureManagerProvider = remoteFeatureManagerProvider;
    this.userFlagsRepositoryImplProvider = userFlagsRepositoryImplProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public GetRestaurantList get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order,
    // country repository first and takeaway configuration last. If one throws, the later ones are
    // not called and no GetRestaurantList is built. Every get() asks all nine providers again.
    return newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), restaurantListRepositoryProvider.get(), favoriteRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), prefillAddressRepositoryProvider.get(), remoteFeatureManagerProvider.get(), userFlagsRepositoryImplProvider.get(), takeawayConfigurationProvider.get());
  }

  // Adds nothing to the constructor: it forwards the same nine providers in the same order and
  // returns the new factory.
  public static GetRestaurantList_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RestaurantListRepository> restaurantListRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<FeatureManager> remoteFeatureManagerProvider,
      Provider<UserFlagsRepositoryImpl> userFlagsRepositoryImplProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new GetRestaurantList_Factory(countryRepositoryProvider, languageRepositoryProvider, restaurantListRepositoryProvider, favoriteRepositoryProvider, selectedLocationRepositoryProvider, prefillAddressRepositoryProvider, remoteFeatureManagerProvider, userFlagsRepositoryImplProvider, takeawayConfigurationProvider);
  }

  // There is no injection step after construction, so every dependency this factory gives
  // GetRestaurantList goes through the constructor here. get() and direct callers both build
  // through this method, and whatever each argument holds, null included, is passed on unchanged.
  public static GetRestaurantList newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, RestaurantListRepository restaurantListRepository,
      FavoriteRepository favoriteRepository, SelectedLocationRepository selectedLocationRepository,
      PrefillAddressRepository prefillAddressRepository, FeatureManager remoteFeatureManager,
      UserFlagsRepositoryImpl userFlagsRepositoryImpl,
      TakeawayConfiguration takeawayConfiguration) {
    return new GetRestaurantList(countryRepository, languageRepository, restaurantListRepository, favoriteRepository, selectedLocationRepository, prefillAddressRepository, remoteFeatureManager, userFlagsRepositoryImpl, takeawayConfiguration);
  }
}
