/*
 * Builds RestaurantInfoViewModel instances for the dependency-injection graph from twenty-one
 * providers: dispatchers, data use cases, UI mappers and two Is… checks. The constructor, or the
 * static create shortcut, stores the providers without resolving them. Each get() call resolves
 * every provider in a fixed order and hands the results to newInstance, which is the one place
 * here that calls the view model's constructor. No instance is cached, so repeated get() calls
 * yield separate view models. Whether their dependencies are shared depends on how each Provider
 * is bound elsewhere.
 */
package com.telvinor.android.menu.viewmodel;

import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.common.DsaReportUrlMapper;
import com.telvinor.android.core.restaurantinfo.usecase.GetDeliveryDetails;
import com.telvinor.android.core.time.GetServerTime;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.customerservice.usecase.GetBaseCustomerServiceUrl;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.menu.usecase.GetMenu;
import com.telvinor.android.domain.routing.usecase.GetRoute;
import com.telvinor.android.menu.uimapper.FeesInfoUiMapper;
import com.telvinor.android.menu.uimapper.HygieneRatingUiMapper;
import com.telvinor.android.menu.uimapper.ImpressumUiMapper;
import com.telvinor.android.menu.uimapper.PaymentMethodUiMapper;
import com.telvinor.android.menu.uimapper.RestaurantInfoUiMapper;
import com.telvinor.android.optimizely.usecase.IsDsaContentReportEnabled;
import com.telvinor.android.optimizely.usecase.IsMenuDsaFeeTransparencyEnabled;
import com.telvinor.android.usecase.GetHygieneRating;
import com.telvinor.android.usecase.GetImpressum;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.GetRestaurant;
import com.telvinor.android.usecase.GetRestaurantPaymentMethods;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantInfoViewModel_Factory implements Factory<RestaurantInfoViewModel> {
  /**
   * Each field holds a Provider rather than a resolved value, so nothing is fetched until get()
   * runs. This one supplies the CoroutineContextProvider that becomes the view model's first
   * constructor argument, named dispatchers.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetImpressum> getImpressumProvider;

  private final Provider<GetDeliveryDetails> getDeliveryDetailsProvider;

  private final Provider<GetHygieneRating> getHygieneRatingProvider;

  private final Provider<GetRestaurant> getRestaurantProvider;

  /**
   * The name says payment methods but the type is GetRestaurantPaymentMethods; it feeds the sixth
   * constructor argument, getPaymentMethods.
   */
  private final Provider<GetRestaurantPaymentMethods> getPaymentMethodsProvider;

  private final Provider<GetServerTime> getServerTimeProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<GetRoute> getRouteProvider;

  private final Provider<GetCountry> getCountryProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<GetMenu> getMenuProvider;

  private final Provider<IsDsaContentReportEnabled> isDsaContentReportEnabledProvider;

  private final Provider<GetBaseCustomerServiceUrl> getBaseCustomerServiceUrlProvider;

  /**
   * The providers from here through feesInfoUiMapperProvider hold the five UiMapper types, passed
   * as constructor arguments fifteen to nineteen. DsaReportUrlMapper follows as argument twenty.
   */
  private final Provider<ImpressumUiMapper> impressumUiMapperProvider;

  private final Provider<HygieneRatingUiMapper> hygieneRatingUiMapperProvider;

  private final Provider<RestaurantInfoUiMapper> restaurantInfoUiMapperProvider;

  private final Provider<PaymentMethodUiMapper> paymentMethodsUiMapperProvider;

  private final Provider<FeesInfoUiMapper> feesInfoUiMapperProvider;

  private final Provider<DsaReportUrlMapper> dsaReportUrlMapperProvider;

  /**
   * This is the last provider and feeds argument twenty-one. Each dependency must keep the same
   * position in the constructor, get(), create and newInstance, so adding or moving one means
   * editing all four in step.
   */
  private final Provider<IsMenuDsaFeeTransparencyEnabled> isMenuDsaFeeTransparencyEnabledProvider;

  /**
   * Stores the providers without calling them or checking for null. A null provider is only
   * noticed when get() dereferences it and throws NullPointerException.
   */
  public RestaurantInfoViewModel_Factory(Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetImpressum> getImpressumProvider,
      Provider<GetDeliveryDetails> getDeliveryDetailsProvider,
      Provider<GetHygieneRating> getHygieneRatingProvider,
      Provider<GetRestaurant> getRestaurantProvider,
      Provider<GetRestaurantPaymentMethods> getPaymentMethodsProvider,
      Provider<GetServerTime> getServerTimeProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<GetRoute> getRouteProvider, Provider<GetCountry> getCountryProvider,
      Provider<GetLanguage> getLanguageProvider, Provider<GetMenu> getMenuProvider,
      Provider<IsDsaContentReportEnabled> isDsaContentReportEnabledProvider,
      Provider<GetBaseCustomerServiceUrl> getBaseCustomerServiceUrlProvider,
      Provider<ImpressumUiMapper> impressumUiMapperProvider,
      Provider<HygieneRatingUiMapper> hygieneRatingUiMapperProvider,
      Provider<RestaurantInfoUiMapper> restaurantInfoUiMapperProvider,
      Provider<PaymentMethodUiMapper> paymentMethodsUiMapperProvider,
      Provider<FeesInfoUiMapper> feesInfoUiMapperProvider,
      Provider<DsaReportUrlMapper> dsaReportUrlMapperProvider,
      Provider<IsMenuDsaFeeTransparencyEnabled> isMenuDsaFeeTransparencyEnabledProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getImpressumProvider = getImpressumProvider;
    this.getDeliveryDetailsProvider = getDeliveryDetailsProvider;
    this.getHygieneRatingProvider = getHygieneRatingProvider;
    this.getRestaurantProvider = getRestaurantProvider;
    this.getPaymentMethodsProvider = getPaymentMethodsProvider;
    this.getServerTimeProvider = getServerTimeProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.getRouteProvider = getRouteProvider;
    this.getCountryProvider = getCountryProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.getMenuProvider = getMenuProvider;
    this.isDsaContentReportEnabledProvider = isDsaContentReportEnabledProvider;
    this.getBaseCustomerServiceUrlProvider = getBaseCustomerServiceUrlProvider;
    this.impressumUiMapperProvider = impressumUiMapperProvider;
    this.hygieneRatingUiMapperProvider = hygieneRatingUiMapperProvider;
    this.restaurantInfoUiMapperProvider = restaurantInfoUiMapperProvider;
    this.paymentMethodsUiMapperProvider = paymentMethodsUiMapperProvider;
    this.feesInfoUiMapperProvider = feesInfoUiMapperProvider;
    this.dsaReportUrlMapperProvider = dsaReportUrlMapperProvider;
    this.isMenuDsaFeeTransparencyEnabledProvider = isMenuDsaFeeTransparencyEnabledProvider;
  }

  /**
   * Dagger calls this whenever the graph needs a RestaurantInfoViewModel; callers never see the
   * individual dependencies.
   */
  @Override
  public RestaurantInfoViewModel get() {
    // Resolves all 21 providers left to right, the order Java evaluates arguments, then builds one
    // view model. For example, two calls to get() perform 42 provider lookups and return two
    // distinct view models. If any Provider.get() throws, the providers after it are not called
    // and no view model is built.
    return newInstance(dispatchersProvider.get(), getImpressumProvider.get(), getDeliveryDetailsProvider.get(), getHygieneRatingProvider.get(), getRestaurantProvider.get(), getPaymentMethodsProvider.get(), getServerTimeProvider.get(), getOrderModeProvider.get(), getRouteProvider.get(), getCountryProvider.get(), getLanguageProvider.get(), getMenuProvider.get(), isDsaContentReportEnabledProvider.get(), getBaseCustomerServiceUrlProvider.get(), impressumUiMapperProvider.get(), hygieneRatingUiMapperProvider.get(), restaurantInfoUiMapperProvider.get(), paymentMethodsUiMapperProvider.get(), feesInfoUiMapperProvider.get(), dsaReportUrlMapperProvider.get(), isMenuDsaFeeTransparencyEnabledProvider.get());
  }

  /**
   * Static counterpart of the constructor with the identical parameter order, so callers can
   * obtain a factory without naming the constructor.
   */
  public static RestaurantInfoViewModel_Factory create(
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetImpressum> getImpressumProvider,
      Provider<GetDeliveryDetails> getDeliveryDetailsProvider,
      Provider<GetHygieneRating> getHygieneRatingProvider,
      Provider<GetRestaurant> getRestaurantProvider,
      Provider<GetRestaurantPaymentMethods> getPaymentMethodsProvider,
      Provider<GetServerTime> getServerTimeProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<GetRoute> getRouteProvider, Provider<GetCountry> getCountryProvider,
      Provider<GetLanguage> getLanguageProvider, Provider<GetMenu> getMenuProvider,
      Provider<IsDsaContentReportEnabled> isDsaContentReportEnabledProvider,
      Provider<GetBaseCustomerServiceUrl> getBaseCustomerServiceUrlProvider,
      Provider<ImpressumUiMapper> impressumUiMapperProvider,
      Provider<HygieneRatingUiMapper> hygieneRatingUiMapperProvider,
      Provider<RestaurantInfoUiMapper> restaurantInfoUiMapperProvider,
      Provider<PaymentMethodUiMapper> paymentMethodsUiMapperProvider,
      Provider<FeesInfoUiMapper> feesInfoUiMapperProvider,
      Provider<DsaReportUrlMapper> dsaReportUrlMapperProvider,
      Provider<IsMenuDsaFeeTransparencyEnabled> isMenuDsaFeeTransparencyEnabledProvider) {
    // Forwards the providers by position, so the argument order here must track the constructor's
    // parameter order exactly.
    return new RestaurantInfoViewModel_Factory(dispatchersProvider, getImpressumProvider, getDeliveryDetailsProvider, getHygieneRatingProvider, getRestaurantProvider, getPaymentMethodsProvider, getServerTimeProvider, getOrderModeProvider, getRouteProvider, getCountryProvider, getLanguageProvider, getMenuProvider, isDsaContentReportEnabledProvider, getBaseCustomerServiceUrlProvider, impressumUiMapperProvider, hygieneRatingUiMapperProvider, restaurantInfoUiMapperProvider, paymentMethodsUiMapperProvider, feesInfoUiMapperProvider, dsaReportUrlMapperProvider, isMenuDsaFeeTransparencyEnabledProvider);
  }

  /**
   * Builds a view model directly from dependencies that are already resolved, skipping the
   * providers. get() delegates here after resolving them.
   */
  public static RestaurantInfoViewModel newInstance(CoroutineContextProvider dispatchers,
      GetImpressum getImpressum, GetDeliveryDetails getDeliveryDetails,
      GetHygieneRating getHygieneRating, GetRestaurant getRestaurant,
      GetRestaurantPaymentMethods getPaymentMethods, GetServerTime getServerTime,
      GetOrderMode getOrderMode, GetRoute getRoute, GetCountry getCountry,
      GetLanguage getLanguage, GetMenu getMenu,
      IsDsaContentReportEnabled isDsaContentReportEnabled,
      GetBaseCustomerServiceUrl getBaseCustomerServiceUrl, ImpressumUiMapper impressumUiMapper,
      HygieneRatingUiMapper hygieneRatingUiMapper, RestaurantInfoUiMapper restaurantInfoUiMapper,
      PaymentMethodUiMapper paymentMethodsUiMapper, FeesInfoUiMapper feesInfoUiMapper,
      DsaReportUrlMapper dsaReportUrlMapper,
      IsMenuDsaFeeTransparencyEnabled isMenuDsaFeeTransparencyEnabled) {
    // Arguments pass straight through in parameter order. Any change to the view model's
    // constructor signature has to be mirrored here, in get(), in create and in this type's
    // constructor.
    return new RestaurantInfoViewModel(dispatchers, getImpressum, getDeliveryDetails, getHygieneRating, getRestaurant, getPaymentMethods, getServerTime, getOrderMode, getRoute, getCountry, getLanguage, getMenu, isDsaContentReportEnabled, getBaseCustomerServiceUrl, impressumUiMapper, hygieneRatingUiMapper, restaurantInfoUiMapper, paymentMethodsUiMapper, feesInfoUiMapper, dsaReportUrlMapper, isMenuDsaFeeTransparencyEnabled);
  }
}
