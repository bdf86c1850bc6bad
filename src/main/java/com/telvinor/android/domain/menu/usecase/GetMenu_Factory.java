/*
 * Provides GetMenu to Dagger from five dependencies: the restaurant, server time and menu
 * repositories plus the GetLanguage and GetCountry use cases. The constructor and create() store
 * the five providers untouched. Only get() resolves them, passing the results to newInstance,
 * which calls the GetMenu constructor. Each get() therefore creates a new GetMenu.
 */
package com.telvinor.android.domain.menu.usecase;

import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.menu.repository.MenuRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMenu_Factory implements Factory<GetMenu> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  /**
   * Unlike the neighbouring fields, this and getCountryProvider yield use cases rather than
   * repositories. GetMenu therefore receives language and country through those objects instead of
   * through their repositories.
   */
  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<GetCountry> getCountryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  public GetMenu_Factory(Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<GetLanguage> getLanguageProvider, Provider<GetCountry> getCountryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.getCountryProvider = getCountryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public GetMenu get() {
    // Providers are queried left to right in constructor order, restaurant first and menu
    // repository last. If one throws, the later ones are not called and no GetMenu is made.
    return newInstance(restaurantRepositoryProvider.get(), getLanguageProvider.get(), getCountryProvider.get(), serverTimeRepositoryProvider.get(), menuRepositoryProvider.get());
  }

  public static GetMenu_Factory create(Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<GetLanguage> getLanguageProvider, Provider<GetCountry> getCountryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    return new GetMenu_Factory(restaurantRepositoryProvider, getLanguageProvider, getCountryProvider, serverTimeRepositoryProvider, menuRepositoryProvider);
  }

  public static GetMenu newInstance(RestaurantRepository restaurantRepository,
      GetLanguage getLanguage, GetCountry getCountry, ServerTimeRepository serverTimeRepository,
      MenuRepository menuRepository) {
    return new GetMenu(restaurantRepository, getLanguage, getCountry, serverTimeRepository, menuRepository);
  }
}
