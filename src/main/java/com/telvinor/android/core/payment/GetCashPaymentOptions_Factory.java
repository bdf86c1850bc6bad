/*
 * Builds GetCashPaymentOptions use cases, which take the largest dependency set among these
 * factories. Eight of the dependencies are repositories, covering server time, language, country,
 * selected location, restaurant, basket, order mode and flow, and menu. The ninth is a
 * BasketCalculator. The constructor and create store the nine providers, and get() resolves each
 * of them and forwards the results to newInstance. Each call therefore constructs a new
 * GetCashPaymentOptions. The same dependency order is repeated in the fields, the constructor,
 * create, get() and newInstance.
 */
package com.telvinor.android.core.payment;

import com.telvinor.android.domain.basket.BasketCalculator;
import com.telvinor.android.domain.basket.repository.BasketRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.menu.repository.MenuRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked, raw type and Kotlin internal access warnings within this class. It has no
 * runtime effect.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCashPaymentOptions_Factory implements Factory<GetCashPaymentOptions> {
  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  // This is the only dependency here that is not a repository. It is still supplied through a
  // Provider and resolved lazily like the others.
  private final Provider<BasketCalculator> basketCalculatorProvider;

  // Stores all nine providers without calling any of them. An unresolvable binding or null
  // provider therefore shows up only on the first get().
  public GetCashPaymentOptions_Factory(Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<BasketCalculator> basketCalculatorProvider) {
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.basketCalculatorProvider = basketCalculatorProvider;
  }

  @Override
  public GetCashPaymentOptions get() {
    // Resolves the nine providers in field order, from server time through basket calculator, and
    // stops at the first one that throws. The result is always a new GetCashPaymentOptions, and
    // any sharing of its dependencies depends on provider scoping.
    return newInstance(serverTimeRepositoryProvider.get(), languageRepositoryProvider.get(), countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), restaurantRepositoryProvider.get(), basketRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), menuRepositoryProvider.get(), basketCalculatorProvider.get());
  }

  public static GetCashPaymentOptions_Factory create(Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<BasketCalculator> basketCalculatorProvider) {
    return new GetCashPaymentOptions_Factory(serverTimeRepositoryProvider, languageRepositoryProvider, countryRepositoryProvider, selectedLocationRepositoryProvider, restaurantRepositoryProvider, basketRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, menuRepositoryProvider, basketCalculatorProvider);
  }

  // All nine arguments are positional. Several are different repository types, so a reordering
  // would usually fail to compile, but it must still match the GetCashPaymentOptions constructor
  // exactly.
  public static GetCashPaymentOptions newInstance(ServerTimeRepository serverTimeRepository, LanguageRepository languageRepository, CountryRepository countryRepository, SelectedLocationRepository selectedLocationRepository, RestaurantRepository restaurantRepository, BasketRepository basketRepository, OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository, MenuRepository menuRepository, BasketCalculator basketCalculator) {
    return new GetCashPaymentOptions(serverTimeRepository, languageRepository, countryRepository, selectedLocationRepository, restaurantRepository, basketRepository, orderModeAndOrderFlowRepository, menuRepository, basketCalculator);
  }
}
