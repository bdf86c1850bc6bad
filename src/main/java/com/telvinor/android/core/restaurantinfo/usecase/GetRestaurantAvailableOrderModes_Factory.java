/*
 * Produces GetRestaurantAvailableOrderModes from server time, language, country and restaurant
 * repositories, read through providers only when get() is called. get() gathers one value from
 * each provider and passes them to newInstance(), the one place that invokes the constructor.
 */
package com.telvinor.android.core.restaurantinfo.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetRestaurantAvailableOrderModes_Factory implements Factory<GetRestaurantAvailableOrderModes> {
  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  // Keeps the four providers for later without calling them. Here server time comes first and
  // restaurant last, unlike the delivery details factory, so arguments must be matched by type
  // rather than by position in other factories.
  public GetRestaurantAvailableOrderModes_Factory(Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public GetRestaurantAvailableOrderModes get() {
    // Returns a new object per call; an exception from any provider stops the build before the
    // constructor runs.
    return newInstance(serverTimeRepositoryProvider.get(), languageRepositoryProvider.get(), countryRepositoryProvider.get(), restaurantRepositoryProvider.get());
  }

  // Creates a separate factory per call, bound to the given providers.
  public static GetRestaurantAvailableOrderModes_Factory create(Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new GetRestaurantAvailableOrderModes_Factory(serverTimeRepositoryProvider, languageRepositoryProvider, countryRepositoryProvider, restaurantRepositoryProvider);
  }

  // Builds the use case directly from repositories a caller already has.
  public static GetRestaurantAvailableOrderModes newInstance(ServerTimeRepository serverTimeRepository, LanguageRepository languageRepository, CountryRepository countryRepository, RestaurantRepository restaurantRepository) {
    return new GetRestaurantAvailableOrderModes(serverTimeRepository, languageRepository, countryRepository, restaurantRepository);
  }
}
