/*
 * Supplies GetBasketDetails, which draws on fifteen dependencies: country, basket, restaurant,
 * selected location, language, order mode, menu, server time, payment method, cash composition,
 * allowance, user, user info and voucher repositories, plus a BasketCalculator. The factory stores
 * fifteen providers when built, resolves them in declaration order on each get(), and passes the
 * results through newInstance to the use case constructor, returning a new object every time. The
 * BasketCalculator is the type BasketCalculator_Factory builds from a FeatureToggleRepository, and
 * GetBasketDetails is in turn a dependency of AddProductToBasket, so this factory sits in the
 * middle of that chain.
 */
package com.telvinor.android.domain.basket.usecase;

import com.telvinor.android.domain.allowance.repository.AllowanceRepository;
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
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.domain.userinfo.UserInfoRepository;
import com.telvinor.android.domain.voucher.repository.VoucherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBasketDetails_Factory implements Factory<GetBasketDetails> {
  /**
   * First provider and first constructor argument; the order of these fields matches the order
   * used in get(), create() and newInstance().
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * BasketRepository also feeds GetBasket and ClearBaskets; each of those use cases gets its own
   * provider call, so whether they share one repository depends on that provider.
   */
  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  /**
   * ServerTimeRepository also goes to GetDeprecationAction through its own factory; both use cases
   * receive whatever their providers return, shared or not.
   */
  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<CashCompositionRepository> cashCompositionRepositoryProvider;

  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<VoucherRepository> voucherRepositoryProvider;

  /**
   * The only dependency that is not a repository, imported from the parent basket package; it is
   * resolved last, after the voucher repository.
   */
  private final Provider<BasketCalculator> basketCalculatorProvider;

  public GetBasketDetails_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CashCompositionRepository> cashCompositionRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<BasketCalculator> basketCalculatorProvider) {
    // Stores references only; none of the fifteen providers is asked for a value until get(), and
    // none is checked for null.
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.cashCompositionRepositoryProvider = cashCompositionRepositoryProvider;
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.basketCalculatorProvider = basketCalculatorProvider;
  }

  @Override
  public GetBasketDetails get() {
    // All fifteen lookups run on each call, left to right; for example, if the eighth (server
    // time) throws, the seven that follow, payment method through basket calculator, are never
    // requested and no GetBasketDetails is built.
    return newInstance(countryRepositoryProvider.get(), basketRepositoryProvider.get(), restaurantRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), languageRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), menuRepositoryProvider.get(), serverTimeRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), cashCompositionRepositoryProvider.get(), allowanceRepositoryProvider.get(), userRepositoryProvider.get(), userInfoRepositoryProvider.get(), voucherRepositoryProvider.get(), basketCalculatorProvider.get());
  }

  /**
   * Takes the same fifteen providers in the same order as the constructor and only forwards them
   * to it.
   */
  public static GetBasketDetails_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CashCompositionRepository> cashCompositionRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<BasketCalculator> basketCalculatorProvider) {
    return new GetBasketDetails_Factory(countryRepositoryProvider, basketRepositoryProvider, restaurantRepositoryProvider, selectedLocationRepositoryProvider, languageRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, menuRepositoryProvider, serverTimeRepositoryProvider, paymentMethodRepositoryProvider, cashCompositionRepositoryProvider, allowanceRepositoryProvider, userRepositoryProvider, userInfoRepositoryProvider, voucherRepositoryProvider, basketCalculatorProvider);
  }

  /**
   * The single call site of the GetBasketDetails constructor in this class; get() funnels through
   * it, and callers with ready objects may use it directly. Parameter order must track that
   * constructor, which the types enforce here because no two parameters share a type.
   */
  public static GetBasketDetails newInstance(CountryRepository countryRepository,
      BasketRepository basketRepository, RestaurantRepository restaurantRepository,
      SelectedLocationRepository selectedLocationRepository,
      LanguageRepository languageRepository,
      OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository,
      MenuRepository menuRepository, ServerTimeRepository serverTimeRepository,
      PaymentMethodRepository paymentMethodRepository,
      CashCompositionRepository cashCompositionRepository,
      AllowanceRepository allowanceRepository, UserRepository userRepository,
      UserInfoRepository userInfoRepository, VoucherRepository voucherRepository,
      BasketCalculator basketCalculator) {
    // A new object per call; the factory keeps no reference to it, so its lifetime is up to the
    // caller.
    return new GetBasketDetails(countryRepository, basketRepository, restaurantRepository, selectedLocationRepository, languageRepository, orderModeAndOrderFlowRepository, menuRepository, serverTimeRepository, paymentMethodRepository, cashCompositionRepository, allowanceRepository, userRepository, userInfoRepository, voucherRepository, basketCalculator);
  }
}
