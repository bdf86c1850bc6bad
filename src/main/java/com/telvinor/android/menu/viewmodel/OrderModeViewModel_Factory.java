/*
 * Creates OrderModeViewModel instances for Dagger by keeping 14 Providers, one per constructor
 * dependency, and resolving them together on request. The static create forwards to the
 * constructor, which only stores the providers; get() asks each provider for a value in
 * constructor-parameter order and passes them to newInstance, the single place the view model is
 * built. No mutable state is held, so every get() makes a new view model from whatever the
 * providers currently return.
 */
package com.telvinor.android.menu.viewmodel;

import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.checkout.ordertime.GetOrderAvailableTimes;
import com.telvinor.android.core.time.GetServerTime;
import com.telvinor.android.domain.basket.usecase.GetBasket;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.ordermode.usecase.SetOrderMode;
import com.telvinor.android.menu.uimapper.OrderModeSwitchUiMapper;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetOrderMode;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Usable wherever a Provider<OrderModeViewModel> is needed, since dagger.internal.Factory extends
 * that interface.
 */
public final class OrderModeViewModel_Factory implements Factory<OrderModeViewModel> {
  /**
   * Fields follow OrderModeViewModel's constructor order, which differs from
   * MenuViewModel_Factory's (here getBasket comes second); keep this list, the parameter lists and
   * the argument lists aligned when the view model's constructor changes.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetBasket> getBasketProvider;

  private final Provider<SetOrderMode> setOrderModeProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<GetServerTime> getServerTimeProvider;

  private final Provider<GetCountry> getCountryProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

  private final Provider<GetOrderAvailableTimes> getOrderAvailableTimesProvider;

  private final Provider<OrderModeSwitchUiMapper> orderModeSwitchUiMapperProvider;

  private final Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  /**
   * Accepts the providers as given with no null checks; a null one is only noticed as a
   * NullPointerException when get() calls it.
   */
  public OrderModeViewModel_Factory(Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetBasket> getBasketProvider, Provider<SetOrderMode> setOrderModeProvider,
      Provider<GetOrderMode> getOrderModeProvider, Provider<GetServerTime> getServerTimeProvider,
      Provider<GetCountry> getCountryProvider, Provider<GetLanguage> getLanguageProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<GetOrderAvailableTimes> getOrderAvailableTimesProvider,
      Provider<OrderModeSwitchUiMapper> orderModeSwitchUiMapperProvider,
      Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getBasketProvider = getBasketProvider;
    this.setOrderModeProvider = setOrderModeProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.getServerTimeProvider = getServerTimeProvider;
    this.getCountryProvider = getCountryProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.getMenuAndRestaurantProvider = getMenuAndRestaurantProvider;
    this.getOrderAvailableTimesProvider = getOrderAvailableTimesProvider;
    this.orderModeSwitchUiMapperProvider = orderModeSwitchUiMapperProvider;
    this.analyticsOrderModeMapperProvider = analyticsOrderModeMapperProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
  }

  /**
   * Every call resolves all 14 dependencies, so two calls make two view models and 28 provider
   * lookups; a failing provider aborts the call before any view model exists.
   */
  @Override
  public OrderModeViewModel get() {
    return newInstance(dispatchersProvider.get(), getBasketProvider.get(), setOrderModeProvider.get(), getOrderModeProvider.get(), getServerTimeProvider.get(), getCountryProvider.get(), getLanguageProvider.get(), getMenuAndRestaurantProvider.get(), getOrderAvailableTimesProvider.get(), orderModeSwitchUiMapperProvider.get(), analyticsOrderModeMapperProvider.get(), featureManagerProvider.get(), trackingManagerProvider.get(), analyticsTitleManagerProvider.get());
  }

  /**
   * Same result as calling the constructor directly; it adds no checks or caching.
   */
  public static OrderModeViewModel_Factory create(
      Provider<CoroutineContextProvider> dispatchersProvider, Provider<GetBasket> getBasketProvider,
      Provider<SetOrderMode> setOrderModeProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<GetServerTime> getServerTimeProvider, Provider<GetCountry> getCountryProvider,
      Provider<GetLanguage> getLanguageProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<GetOrderAvailableTimes> getOrderAvailableTimesProvider,
      Provider<OrderModeSwitchUiMapper> orderModeSwitchUiMapperProvider,
      Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider) {
    return new OrderModeViewModel_Factory(dispatchersProvider, getBasketProvider, setOrderModeProvider, getOrderModeProvider, getServerTimeProvider, getCountryProvider, getLanguageProvider, getMenuAndRestaurantProvider, getOrderAvailableTimesProvider, orderModeSwitchUiMapperProvider, analyticsOrderModeMapperProvider, featureManagerProvider, trackingManagerProvider, analyticsTitleManagerProvider);
  }

  /**
   * Lets a caller holding concrete dependencies build the view model without providers; get() uses
   * it too, so both routes construct the same way.
   */
  public static OrderModeViewModel newInstance(CoroutineContextProvider dispatchers,
      GetBasket getBasket, SetOrderMode setOrderMode, GetOrderMode getOrderMode,
      GetServerTime getServerTime, GetCountry getCountry, GetLanguage getLanguage,
      GetMenuAndRestaurant getMenuAndRestaurant, GetOrderAvailableTimes getOrderAvailableTimes,
      OrderModeSwitchUiMapper orderModeSwitchUiMapper,
      AnalyticsOrderModeMapper analyticsOrderModeMapper, FeatureManager featureManager,
      TrackingManager trackingManager, AnalyticsTitleManager analyticsTitleManager) {
    // Positional call whose argument order must mirror OrderModeViewModel's constructor parameters
    // one to one.
    return new OrderModeViewModel(dispatchers, getBasket, setOrderMode, getOrderMode, getServerTime, getCountry, getLanguage, getMenuAndRestaurant, getOrderAvailableTimes, orderModeSwitchUiMapper, analyticsOrderModeMapper, featureManager, trackingManager, analyticsTitleManager);
  }
}
