/*
 * Builds GetMinimumOrderValueDetails use cases for Dagger's Factory interface from nine providers:
 * selected location, restaurant, language, order mode and flow, basket, menu, server time and
 * country repositories, plus a BasketCalculator. The constructor and create only store the
 * providers, so no dependency is resolved until get() is called. Each get() asks every provider
 * for a value and hands the nine results to newInstance, which calls the use case constructor. The
 * same argument order runs through the constructor, get(), create and newInstance.
 */
package com.telvinor.android.domain.basket.usecase;

import com.telvinor.android.domain.basket.BasketCalculator;
import com.telvinor.android.domain.basket.repository.BasketRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.menu.repository.MenuRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state besides the nine final provider references, so one factory can serve repeated
 * get() calls. Whether the repositories returned are shared across those calls depends on how each
 * provider was bound.
 */
public final class GetMinimumOrderValueDetails_Factory implements Factory<GetMinimumOrderValueDetails> {
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<BasketCalculator> basketCalculatorProvider;

  /**
   * Stores each provider as given, with no null check, so a null provider only surfaces as a
   * NullPointerException when get() dereferences it.
   */
  public GetMinimumOrderValueDetails_Factory(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<BasketCalculator> basketCalculatorProvider) {
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.basketCalculatorProvider = basketCalculatorProvider;
  }

  @Override
  public GetMinimumOrderValueDetails get() {
    // Calls the providers left to right, from the selected location repository to the basket
    // calculator, and returns a fresh use case on every call. If a provider throws, the later
    // providers are never asked and no use case is built.
    return newInstance(selectedLocationRepositoryProvider.get(), restaurantRepositoryProvider.get(), languageRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), basketRepositoryProvider.get(), menuRepositoryProvider.get(), serverTimeRepositoryProvider.get(), countryRepositoryProvider.get(), basketCalculatorProvider.get());
  }

  /**
   * Static alternative to the constructor with identical parameters; it only wraps the providers
   * and resolves none of them.
   */
  public static GetMinimumOrderValueDetails_Factory create(
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<BasketCalculator> basketCalculatorProvider) {
    return new GetMinimumOrderValueDetails_Factory(selectedLocationRepositoryProvider, restaurantRepositoryProvider, languageRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, basketRepositoryProvider, menuRepositoryProvider, serverTimeRepositoryProvider, countryRepositoryProvider, basketCalculatorProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved, skipping the
   * providers. Because all nine parameter types differ, passing the arguments in the wrong order
   * fails to compile rather than mixing up repositories.
   */
  public static GetMinimumOrderValueDetails newInstance(
      SelectedLocationRepository selectedLocationRepository,
      RestaurantRepository restaurantRepository, LanguageRepository languageRepository,
      OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository,
      BasketRepository basketRepository, MenuRepository menuRepository,
      ServerTimeRepository serverTimeRepository, CountryRepository countryRepository,
      BasketCalculator basketCalculator) {
    return new GetMinimumOrderValueDetails(selectedLocationRepository, restaurantRepository, languageRepository, orderModeAndOrderFlowRepository, basketRepository, menuRepository, serverTimeRepository, countryRepository, basketCalculator);
  }
}
