/*
 * Supplies ValidateCashComposition use cases, which need eleven collaborators. Ten are
 * repositories: cash composition, country, server time, language, selected location, restaurant,
 * basket, order mode and flow, menu and payment methods. The eleventh is a basket calculator. Each
 * arrives through its own provider, which the constructor stores and get() resolves only when an
 * instance is requested. create() is the static way to wrap the providers, and newInstance()
 * builds the use case directly from objects that are already resolved. The same eleven-item order
 * runs through the fields, the constructor, create(), get() and newInstance(), and it must stay
 * the same in all of them.
 */
package com.telvinor.android.domain.paymentmethod.usecase;

import com.telvinor.android.domain.basket.BasketCalculator;
import com.telvinor.android.domain.basket.repository.BasketRepository;
import com.telvinor.android.domain.cash.repository.CashCompositionRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.menu.repository.MenuRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so an instance of this class can be used anywhere a provider
 * of ValidateCashComposition is expected.
 */
public final class ValidateCashComposition_Factory implements Factory<ValidateCashComposition> {
  private final Provider<CashCompositionRepository> cashCompositionRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  /**
   * This is the only collaborator that is not a repository. It is provided the same way as the
   * others and is passed last to the use case constructor.
   */
  private final Provider<BasketCalculator> basketCalculatorProvider;

  /**
   * Stores the providers without calling them, so building the factory never creates any
   * repository. An error from any provider shows up later, from get().
   */
  public ValidateCashComposition_Factory(
      Provider<CashCompositionRepository> cashCompositionRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<BasketCalculator> basketCalculatorProvider) {
    this.cashCompositionRepositoryProvider = cashCompositionRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.basketCalculatorProvider = basketCalculatorProvider;
  }

  @Override
  public ValidateCashComposition get() {
    // Java evaluates the eleven provider calls left to right before the constructor runs. If a
    // provider throws, construction stops there and the providers after it are never asked. Each
    // successful call produces a new ValidateCashComposition through newInstance.
    return newInstance(cashCompositionRepositoryProvider.get(), countryRepositoryProvider.get(), serverTimeRepositoryProvider.get(), languageRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), restaurantRepositoryProvider.get(), basketRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), menuRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), basketCalculatorProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor. Adding or removing a
   * dependency means changing this signature, the constructor, the fields, get() and newInstance()
   * together.
   */
  public static ValidateCashComposition_Factory create(
      Provider<CashCompositionRepository> cashCompositionRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<BasketCalculator> basketCalculatorProvider) {
    return new ValidateCashComposition_Factory(cashCompositionRepositoryProvider, countryRepositoryProvider, serverTimeRepositoryProvider, languageRepositoryProvider, selectedLocationRepositoryProvider, restaurantRepositoryProvider, basketRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, menuRepositoryProvider, paymentMethodRepositoryProvider, basketCalculatorProvider);
  }

  /**
   * Builds the use case from collaborators the caller already holds, with no provider involved.
   * The arguments follow the order the ValidateCashComposition constructor declares.
   */
  public static ValidateCashComposition newInstance(
      CashCompositionRepository cashCompositionRepository, CountryRepository countryRepository,
      ServerTimeRepository serverTimeRepository, LanguageRepository languageRepository,
      SelectedLocationRepository selectedLocationRepository,
      RestaurantRepository restaurantRepository, BasketRepository basketRepository,
      OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository,
      MenuRepository menuRepository, PaymentMethodRepository paymentMethodRepository,
      BasketCalculator basketCalculator) {
    return new ValidateCashComposition(cashCompositionRepository, countryRepository, serverTimeRepository, languageRepository, selectedLocationRepository, restaurantRepository, basketRepository, orderModeAndOrderFlowRepository, menuRepository, paymentMethodRepository, basketCalculator);
  }
}
