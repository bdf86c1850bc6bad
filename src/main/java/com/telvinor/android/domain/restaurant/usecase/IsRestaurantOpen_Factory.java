/*
 * Supplies IsRestaurantOpen instances to Dagger from five repository providers covering server
 * time, country, language, restaurant and order mode. The constructor and create() only store the
 * providers. Nothing is fetched until get(), which resolves all five and hands them to
 * newInstance(), the single place here that calls the use case constructor.
 */
package com.telvinor.android.domain.restaurant.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsRestaurantOpen_Factory implements Factory<IsRestaurantOpen> {
  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  /**
   * No null check is made here, so a null provider only shows up as a NullPointerException when
   * get() dereferences it.
   */
  public IsRestaurantOpen_Factory(Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public IsRestaurantOpen get() {
    // Providers are queried left to right in field order; if any of them throws, no
    // IsRestaurantOpen is built and the exception reaches the caller.
    return newInstance(serverTimeRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get(), restaurantRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static IsRestaurantOpen_Factory create(
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    return new IsRestaurantOpen_Factory(serverTimeRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider, restaurantRepositoryProvider, orderModeAndOrderFlowRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the five repositories build the use case directly. The
   * argument order must match the IsRestaurantOpen constructor, and because the five parameter
   * types all differ, a misordered call fails as a type error.
   */
  public static IsRestaurantOpen newInstance(ServerTimeRepository serverTimeRepository,
      CountryRepository countryRepository, LanguageRepository languageRepository,
      RestaurantRepository restaurantRepository,
      OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository) {
    return new IsRestaurantOpen(serverTimeRepository, countryRepository, languageRepository, restaurantRepository, orderModeAndOrderFlowRepository);
  }
}
