/*
 * Builds GetUnavailableProductsForBasket use cases from seven repository providers: server time,
 * country, language, restaurant, basket, checkout order time, and order mode and flow. The
 * constructor and create only store the providers. get() resolves all seven and forwards them to
 * newInstance, which calls the use case constructor. Because get() resolves the providers on every
 * call, each request produces a new use case object. The providers have the same order in the
 * fields, the constructor, create, get() and newInstance.
 */
package com.telvinor.android.core.checkout.ordertime;

import com.telvinor.android.domain.basket.repository.BasketRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked, raw type and Kotlin internal access warnings for this class only. It does
 * not change behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetUnavailableProductsForBasket_Factory implements Factory<GetUnavailableProductsForBasket> {
  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<CheckoutOrderTimeRepository> orderTimeRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  // Stores the seven providers without calling them or checking them for null. A null provider
  // therefore fails only when get() runs, with a NullPointerException at that point.
  public GetUnavailableProductsForBasket_Factory(Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<CheckoutOrderTimeRepository> orderTimeRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.orderTimeRepositoryProvider = orderTimeRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public GetUnavailableProductsForBasket get() {
    // Asks each provider once, in field order, and returns a new GetUnavailableProductsForBasket.
    // Whether two calls share repository objects depends only on how those providers are scoped,
    // not on this factory.
    return newInstance(serverTimeRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get(), restaurantRepositoryProvider.get(), basketRepositoryProvider.get(), orderTimeRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static GetUnavailableProductsForBasket_Factory create(Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<CheckoutOrderTimeRepository> orderTimeRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    return new GetUnavailableProductsForBasket_Factory(serverTimeRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider, restaurantRepositoryProvider, basketRepositoryProvider, orderTimeRepositoryProvider, orderModeAndOrderFlowRepositoryProvider);
  }

  // Takes repositories that are already built, so a caller such as a test can build the use case
  // without any Provider. The seven arguments are positional and must stay in the same order as
  // the target constructor.
  public static GetUnavailableProductsForBasket newInstance(ServerTimeRepository serverTimeRepository, CountryRepository countryRepository, LanguageRepository languageRepository, RestaurantRepository restaurantRepository, BasketRepository basketRepository, CheckoutOrderTimeRepository orderTimeRepository, OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository) {
    return new GetUnavailableProductsForBasket(serverTimeRepository, countryRepository, languageRepository, restaurantRepository, basketRepository, orderTimeRepository, orderModeAndOrderFlowRepository);
  }
}
