/*
 * Dagger factory for GetMenuAndRestaurant, which needs five repositories: country, restaurant,
 * menu, language and server time. It stores their providers unchanged and resolves all five inside
 * each get() call, passing them to newInstance, so every call produces a new use case. create
 * builds the factory from providers, and newInstance builds the use case from instances.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.menu.repository.MenuRepository;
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
public final class GetMenuAndRestaurant_Factory implements Factory<GetMenuAndRestaurant> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  // This provider is typed with the domain.language LanguageRepository, unlike the config-level
  // one in GetHygieneRating_Factory.
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  public GetMenuAndRestaurant_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
  }

  @Override
  public GetMenuAndRestaurant get() {
    // Resolution follows the argument list: country, restaurant, menu, language, server time. Any
    // dependency whose construction has side effects is built in that order.
    return newInstance(countryRepositoryProvider.get(), restaurantRepositoryProvider.get(), menuRepositoryProvider.get(), languageRepositoryProvider.get(), serverTimeRepositoryProvider.get());
  }

  public static GetMenuAndRestaurant_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider) {
    return new GetMenuAndRestaurant_Factory(countryRepositoryProvider, restaurantRepositoryProvider, menuRepositoryProvider, languageRepositoryProvider, serverTimeRepositoryProvider);
  }

  // Each parameter type is distinct, so passing instances in the wrong order is rejected at
  // compile time rather than mixing up repositories.
  public static GetMenuAndRestaurant newInstance(CountryRepository countryRepository, RestaurantRepository restaurantRepository, MenuRepository menuRepository, LanguageRepository languageRepository, ServerTimeRepository serverTimeRepository) {
    return new GetMenuAndRestaurant(countryRepository, restaurantRepository, menuRepository, languageRepository, serverTimeRepository);
  }
}
