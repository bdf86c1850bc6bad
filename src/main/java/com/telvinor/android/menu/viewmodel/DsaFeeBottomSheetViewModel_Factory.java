/*
 * Builds DsaFeeBottomSheetViewModel objects for Dagger from nine dependencies. These are a
 * coroutine context provider, use cases that look up country, delivery details, language, order
 * mode, restaurant and menu, a FeesInfoUiMapper, and the IsBasketDsaFeeTransparencyEnabled use
 * case. The factory holds one provider per dependency and resolves none of them until get runs.
 * get then resolves all nine and passes them through newInstance. create, the constructor and
 * newInstance all take the dependencies in the same order.
 */
package com.telvinor.android.menu.viewmodel;

import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.restaurantinfo.usecase.GetDeliveryDetails;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.menu.usecase.GetMenu;
import com.telvinor.android.menu.uimapper.FeesInfoUiMapper;
import com.telvinor.android.optimizely.usecase.IsBasketDsaFeeTransparencyEnabled;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.GetRestaurant;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DsaFeeBottomSheetViewModel_Factory implements Factory<DsaFeeBottomSheetViewModel> {
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetCountry> getCountryProvider;

  private final Provider<GetDeliveryDetails> getDeliveryDetailsProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<GetRestaurant> getRestaurantProvider;

  private final Provider<GetMenu> getMenuProvider;

  private final Provider<FeesInfoUiMapper> feesInfoUiMapperProvider;

  /**
   * The provider yields the use case object itself. This factory only passes that object along and
   * evaluates nothing with it.
   */
  private final Provider<IsBasketDsaFeeTransparencyEnabled> isBasketDsaFeeTransparencyEnabledProvider;

  public DsaFeeBottomSheetViewModel_Factory(Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetCountry> getCountryProvider,
      Provider<GetDeliveryDetails> getDeliveryDetailsProvider,
      Provider<GetLanguage> getLanguageProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<GetRestaurant> getRestaurantProvider, Provider<GetMenu> getMenuProvider,
      Provider<FeesInfoUiMapper> feesInfoUiMapperProvider,
      Provider<IsBasketDsaFeeTransparencyEnabled> isBasketDsaFeeTransparencyEnabledProvider) {
    // The fields are assigned without null checks, so a null provider only surfaces when get is
    // called.
    this.dispatchersProvider = dispatchersProvider;
    this.getCountryProvider = getCountryProvider;
    this.getDeliveryDetailsProvider = getDeliveryDetailsProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.getRestaurantProvider = getRestaurantProvider;
    this.getMenuProvider = getMenuProvider;
    this.feesInfoUiMapperProvider = feesInfoUiMapperProvider;
    this.isBasketDsaFeeTransparencyEnabledProvider = isBasketDsaFeeTransparencyEnabledProvider;
  }

  @Override
  public DsaFeeBottomSheetViewModel get() {
    // Every call resolves all nine providers from left to right in constructor order and builds a
    // new view model. An exception from any provider's get propagates before the view model is
    // constructed.
    return newInstance(dispatchersProvider.get(), getCountryProvider.get(), getDeliveryDetailsProvider.get(), getLanguageProvider.get(), getOrderModeProvider.get(), getRestaurantProvider.get(), getMenuProvider.get(), feesInfoUiMapperProvider.get(), isBasketDsaFeeTransparencyEnabledProvider.get());
  }

  public static DsaFeeBottomSheetViewModel_Factory create(
      Provider<CoroutineContextProvider> dispatchersProvider, Provider<GetCountry> getCountryProvider,
      Provider<GetDeliveryDetails> getDeliveryDetailsProvider,
      Provider<GetLanguage> getLanguageProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<GetRestaurant> getRestaurantProvider, Provider<GetMenu> getMenuProvider,
      Provider<FeesInfoUiMapper> feesInfoUiMapperProvider,
      Provider<IsBasketDsaFeeTransparencyEnabled> isBasketDsaFeeTransparencyEnabledProvider) {
    // create performs no resolution and only wraps the providers, so calling it while the object
    // graph is being set up builds none of the dependencies.
    return new DsaFeeBottomSheetViewModel_Factory(dispatchersProvider, getCountryProvider, getDeliveryDetailsProvider, getLanguageProvider, getOrderModeProvider, getRestaurantProvider, getMenuProvider, feesInfoUiMapperProvider, isBasketDsaFeeTransparencyEnabledProvider);
  }

  public static DsaFeeBottomSheetViewModel newInstance(CoroutineContextProvider dispatchers,
      GetCountry getCountry, GetDeliveryDetails getDeliveryDetails, GetLanguage getLanguage,
      GetOrderMode getOrderMode, GetRestaurant getRestaurant, GetMenu getMenu,
      FeesInfoUiMapper feesInfoUiMapper,
      IsBasketDsaFeeTransparencyEnabled isBasketDsaFeeTransparencyEnabled) {
    // The argument order must match the view model's constructor, which takes the same nine
    // dependencies in this order.
    return new DsaFeeBottomSheetViewModel(dispatchers, getCountry, getDeliveryDetails, getLanguage, getOrderMode, getRestaurant, getMenu, feesInfoUiMapper, isBasketDsaFeeTransparencyEnabled);
  }
}
