/*
 * Builds MenuRemoteDataSource instances for Dagger's Factory interface from providers of a request
 * helper and two converters, one for restaurant checkout data and one for menus. The constructor
 * and create() only store the providers. get() resolves all three on every call and passes them
 * through newInstance, so each call yields a new data source. newInstance() offers the same
 * construction to callers that already hold resolved dependencies.
 */
package com.telvinor.android.repositories.menu.datasources;

import com.telvinor.android.repositories.menu.model.fallback.MenuLegacyConverter;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuRemoteDataSource_Factory implements Factory<MenuRemoteDataSource> {
  private final Provider<FastlyRequestHelper> requestHelperProvider;

  private final Provider<RestaurantDataCheckoutLegacyConverter> restaurantDataCheckoutLegacyConverterProvider;

  private final Provider<MenuLegacyConverter> menuLegacyConverterProvider;

  public MenuRemoteDataSource_Factory(Provider<FastlyRequestHelper> requestHelperProvider,
      Provider<RestaurantDataCheckoutLegacyConverter> restaurantDataCheckoutLegacyConverterProvider,
      Provider<MenuLegacyConverter> menuLegacyConverterProvider) {
    this.requestHelperProvider = requestHelperProvider;
    this.restaurantDataCheckoutLegacyConverterProvider = restaurantDataCheckoutLegacyConverterProvider;
    this.menuLegacyConverterProvider = menuLegacyConverterProvider;
  }

  @Override
  public MenuRemoteDataSource get() {
    // Every call resolves all three providers again, so whether the helper and converters are
    // shared between data sources depends on how those providers were bound, not on this factory.
    return newInstance(
        requestHelperProvider.get(),
        restaurantDataCheckoutLegacyConverterProvider.get(),
        menuLegacyConverterProvider.get());
  }

  public static MenuRemoteDataSource_Factory create(
      Provider<FastlyRequestHelper> requestHelperProvider,
      Provider<RestaurantDataCheckoutLegacyConverter> restaurantDataCheckoutLegacyConverterProvider,
      Provider<MenuLegacyConverter> menuLegacyConverterProvider) {
    return new MenuRemoteDataSource_Factory(requestHelperProvider, restaurantDataCheckoutLegacyConverterProvider, menuLegacyConverterProvider);
  }

  /**
   * get() routes through this method, so building from providers and building from ready objects
   * share one constructor call.
   */
  public static MenuRemoteDataSource newInstance(FastlyRequestHelper requestHelper,
      RestaurantDataCheckoutLegacyConverter restaurantDataCheckoutLegacyConverter,
      MenuLegacyConverter menuLegacyConverter) {
    return new MenuRemoteDataSource(requestHelper, restaurantDataCheckoutLegacyConverter, menuLegacyConverter);
  }
}
