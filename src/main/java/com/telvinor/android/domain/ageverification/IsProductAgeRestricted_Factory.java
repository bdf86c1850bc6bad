/*
 * Builds IsProductAgeRestricted objects for Dagger from three repository providers. Each get()
 * call resolves the restaurant, menu-rules and country providers and passes the results to
 * newInstance. newInstance calls the constructor, so every get() returns a new object. The static
 * create does the same job as the constructor, and newInstance serves callers that already hold
 * the repositories.
 */
package com.telvinor.android.domain.ageverification;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsProductAgeRestricted_Factory implements Factory<IsProductAgeRestricted> {
  /**
   * The providers are stored here and not resolved until get(). The constructor does no null
   * check, so a null provider fails with a NullPointerException only when get() runs.
   */
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<MenuRulesRepository> menuRulesRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public IsProductAgeRestricted_Factory(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<MenuRulesRepository> menuRulesRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.menuRulesRepositoryProvider = menuRulesRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public IsProductAgeRestricted get() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // restaurant, menu rules, country. If one throws, the later ones are never queried and no
    // object is built.
    return newInstance(restaurantRepositoryProvider.get(), menuRulesRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static IsProductAgeRestricted_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<MenuRulesRepository> menuRulesRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new IsProductAgeRestricted_Factory(restaurantRepositoryProvider, menuRulesRepositoryProvider, countryRepositoryProvider);
  }

  public static IsProductAgeRestricted newInstance(RestaurantRepository restaurantRepository,
      MenuRulesRepository menuRulesRepository, CountryRepository countryRepository) {
    return new IsProductAgeRestricted(restaurantRepository, menuRulesRepository, countryRepository);
  }
}
