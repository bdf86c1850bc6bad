/*
 * Supplies GetOrderAvailableTimes with server time, country, language and restaurant repositories
 * plus the concrete order mode and order flow repository. The five providers are stored at
 * construction and resolved in that order on every get call, then handed by position to
 * newInstance and the constructor. Nothing is cached in the factory, so each get returns a new use
 * case.
 */
package com.telvinor.android.core.checkout.ordertime;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetOrderAvailableTimes_Factory implements Factory<GetOrderAvailableTimes> {
  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  // Stores the five providers unchanged, with no null checks and no resolution.
  public GetOrderAvailableTimes_Factory(Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public GetOrderAvailableTimes get() {
    // Server time is resolved first and order mode last; if any provider throws, the later ones
    // are skipped and no GetOrderAvailableTimes is built.
    return newInstance(serverTimeRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get(), restaurantRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static GetOrderAvailableTimes_Factory create(Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    return new GetOrderAvailableTimes_Factory(serverTimeRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider, restaurantRepositoryProvider, orderModeAndOrderFlowRepositoryProvider);
  }

  // Direct construction from values that are already resolved, kept in the same five positions as
  // the constructor.
  public static GetOrderAvailableTimes newInstance(ServerTimeRepository serverTimeRepository, CountryRepository countryRepository, LanguageRepository languageRepository, RestaurantRepository restaurantRepository, OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository) {
    return new GetOrderAvailableTimes(serverTimeRepository, countryRepository, languageRepository, restaurantRepository, orderModeAndOrderFlowRepository);
  }
}
