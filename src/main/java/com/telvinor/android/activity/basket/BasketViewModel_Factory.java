/*
 * Builds BasketViewModel instances for Dagger from 23 stored providers, one for each view model
 * constructor dependency. The constructor and create() only keep the providers, so no dependency
 * is resolved until get() runs. get() then asks every provider for a value and hands them to
 * newInstance(), which calls the BasketViewModel constructor directly. newInstance() needs no
 * factory, so a caller that already holds all 23 dependencies can build a view model without any
 * providers. The provider fields are final and never reassigned, so one factory can be asked for
 * any number of view models.
 */
package com.telvinor.android.activity.basket;

import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket;
import com.telvinor.android.core.restaurantinfo.usecase.GetDeliveryDetails;
import com.telvinor.android.domain.basket.usecase.GetBasket;
import com.telvinor.android.domain.basket.usecase.GetBasketDetails;
import com.telvinor.android.domain.basket.usecase.GetMinimumOrderValueDetails;
import com.telvinor.android.domain.basket.usecase.SetBasket;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.paymentmethod.usecase.ValidateCashComposition;
import com.telvinor.android.domain.tracking.TrackAddToBasket;
import com.telvinor.android.domain.tracking.TrackOneAppEventAddToBasket;
import com.telvinor.android.domain.tracking.TrackOneAppEventBasketView;
import com.telvinor.android.domain.tracking.TrackReachedMov;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetMenuRules;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketViewModel_Factory implements Factory<BasketViewModel> {
  /**
   * Each dependency is held as a Provider rather than as a value, so it is looked up at every
   * get() call and not when the factory is built; the fields follow the order of the
   * BasketViewModel constructor parameters.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<GetBasket> getBasketProvider;

  private final Provider<SetBasket> setBasketProvider;

  private final Provider<GetBasketDetails> getBasketDetailsProvider;

  private final Provider<GetDeliveryDetails> getDeliveryDetailsProvider;

  private final Provider<GetMinimumOrderValueDetails> getMinimumOrderValueDetailsProvider;

  private final Provider<ValidateCashComposition> validateCashCompositionProvider;

  private final Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider;

  private final Provider<GetMenuRules> getMenuRulesProvider;

  private final Provider<GetCountry> getCountryProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<TrackOneAppEventBasketView> trackOneAppEventBasketViewProvider;

  private final Provider<TrackOneAppEventAddToBasket> trackOneAppEventAddToBasketProvider;

  private final Provider<TrackAddToBasket> trackAddToBasketProvider;

  private final Provider<TrackReachedMov> trackReachedMovProvider;

  private final Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider;

  private final Provider<BasketUiMapper> basketUiMapperProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Only copies the references and calls no provider, so a null provider goes unnoticed here and
   * fails with a NullPointerException only when get() reaches it.
   */
  public BasketViewModel_Factory(Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<GetOrderFlow> getOrderFlowProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<GetBasket> getBasketProvider, Provider<SetBasket> setBasketProvider,
      Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<GetDeliveryDetails> getDeliveryDetailsProvider,
      Provider<GetMinimumOrderValueDetails> getMinimumOrderValueDetailsProvider,
      Provider<ValidateCashComposition> validateCashCompositionProvider,
      Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider,
      Provider<GetMenuRules> getMenuRulesProvider, Provider<GetCountry> getCountryProvider,
      Provider<GetLanguage> getLanguageProvider,
      Provider<TrackOneAppEventBasketView> trackOneAppEventBasketViewProvider,
      Provider<TrackOneAppEventAddToBasket> trackOneAppEventAddToBasketProvider,
      Provider<TrackAddToBasket> trackAddToBasketProvider,
      Provider<TrackReachedMov> trackReachedMovProvider,
      Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider,
      Provider<BasketUiMapper> basketUiMapperProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<FeatureManager> featureManagerProvider) {
    // The fields are final, so the compiler rejects this constructor if any one of these
    // assignments is dropped.
    this.dispatchersProvider = dispatchersProvider;
    this.getMenuAndRestaurantProvider = getMenuAndRestaurantProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.getBasketProvider = getBasketProvider;
    this.setBasketProvider = setBasketProvider;
    this.getBasketDetailsProvider = getBasketDetailsProvider;
    this.getDeliveryDetailsProvider = getDeliveryDetailsProvider;
    this.getMinimumOrderValueDetailsProvider = getMinimumOrderValueDetailsProvider;
    this.validateCashCompositionProvider = validateCashCompositionProvider;
    this.getUnavailableProductsForBasketProvider = getUnavailableProductsForBasketProvider;
    this.getMenuRulesProvider = getMenuRulesProvider;
    this.getCountryProvider = getCountryProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.trackOneAppEventBasketViewProvider = trackOneAppEventBasketViewProvider;
    this.trackOneAppEventAddToBasketProvider = trackOneAppEventAddToBasketProvider;
    this.trackAddToBasketProvider = trackAddToBasketProvider;
    this.trackReachedMovProvider = trackReachedMovProvider;
    this.analyticsOrderModeMapperProvider = analyticsOrderModeMapperProvider;
    this.basketUiMapperProvider = basketUiMapperProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  /**
   * Builds a new BasketViewModel on every call; the factory caches nothing itself. Java evaluates
   * arguments left to right, so the providers are queried in field order, from dispatchersProvider
   * to featureManagerProvider. If one throws, the providers after it are not called and no view
   * model is returned. Whether two view models share a dependency instance depends on how each
   * provider is bound, not on this class.
   */
  @Override
  public BasketViewModel get() {
    return newInstance(dispatchersProvider.get(), getMenuAndRestaurantProvider.get(), getOrderFlowProvider.get(), getOrderModeProvider.get(), getBasketProvider.get(), setBasketProvider.get(), getBasketDetailsProvider.get(), getDeliveryDetailsProvider.get(), getMinimumOrderValueDetailsProvider.get(), validateCashCompositionProvider.get(), getUnavailableProductsForBasketProvider.get(), getMenuRulesProvider.get(), getCountryProvider.get(), getLanguageProvider.get(), trackOneAppEventBasketViewProvider.get(), trackOneAppEventAddToBasketProvider.get(), trackAddToBasketProvider.get(), trackReachedMovProvider.get(), analyticsOrderModeMapperProvider.get(), basketUiMapperProvider.get(), trackingManagerProvider.get(), analyticsTitleManagerProvider.get(), featureManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor that allocates a new factory on each call, unlike
   * AnalyticsReferralConverter_Factory.create(), which hands back one shared instance.
   */
  public static BasketViewModel_Factory create(Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<GetOrderFlow> getOrderFlowProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<GetBasket> getBasketProvider, Provider<SetBasket> setBasketProvider,
      Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<GetDeliveryDetails> getDeliveryDetailsProvider,
      Provider<GetMinimumOrderValueDetails> getMinimumOrderValueDetailsProvider,
      Provider<ValidateCashComposition> validateCashCompositionProvider,
      Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider,
      Provider<GetMenuRules> getMenuRulesProvider, Provider<GetCountry> getCountryProvider,
      Provider<GetLanguage> getLanguageProvider,
      Provider<TrackOneAppEventBasketView> trackOneAppEventBasketViewProvider,
      Provider<TrackOneAppEventAddToBasket> trackOneAppEventAddToBasketProvider,
      Provider<TrackAddToBasket> trackAddToBasketProvider,
      Provider<TrackReachedMov> trackReachedMovProvider,
      Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider,
      Provider<BasketUiMapper> basketUiMapperProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new BasketViewModel_Factory(dispatchersProvider, getMenuAndRestaurantProvider, getOrderFlowProvider, getOrderModeProvider, getBasketProvider, setBasketProvider, getBasketDetailsProvider, getDeliveryDetailsProvider, getMinimumOrderValueDetailsProvider, validateCashCompositionProvider, getUnavailableProductsForBasketProvider, getMenuRulesProvider, getCountryProvider, getLanguageProvider, trackOneAppEventBasketViewProvider, trackOneAppEventAddToBasketProvider, trackAddToBasketProvider, trackReachedMovProvider, analyticsOrderModeMapperProvider, basketUiMapperProvider, trackingManagerProvider, analyticsTitleManagerProvider, featureManagerProvider);
  }

  /**
   * Passes its 23 arguments straight to the BasketViewModel constructor in the same order. Every
   * parameter has a distinct type, so a reordered argument list fails to compile rather than
   * wiring the wrong dependency. Adding or removing a view model dependency means changing the
   * field, the constructor, create(), get() and this method in step.
   */
  public static BasketViewModel newInstance(CoroutineContextProvider dispatchers,
      GetMenuAndRestaurant getMenuAndRestaurant, GetOrderFlow getOrderFlow,
      GetOrderMode getOrderMode, GetBasket getBasket, SetBasket setBasket,
      GetBasketDetails getBasketDetails, GetDeliveryDetails getDeliveryDetails,
      GetMinimumOrderValueDetails getMinimumOrderValueDetails,
      ValidateCashComposition validateCashComposition,
      GetUnavailableProductsForBasket getUnavailableProductsForBasket,
      GetMenuRules getMenuRules, GetCountry getCountry, GetLanguage getLanguage,
      TrackOneAppEventBasketView trackOneAppEventBasketView,
      TrackOneAppEventAddToBasket trackOneAppEventAddToBasket,
      TrackAddToBasket trackAddToBasket, TrackReachedMov trackReachedMov,
      AnalyticsOrderModeMapper analyticsOrderModeMapper, BasketUiMapper basketUiMapper,
      TrackingManager trackingManager, AnalyticsTitleManager analyticsTitleManager,
      FeatureManager featureManager) {
    return new BasketViewModel(dispatchers, getMenuAndRestaurant, getOrderFlow, getOrderMode, getBasket, setBasket, getBasketDetails, getDeliveryDetails, getMinimumOrderValueDetails, validateCashComposition, getUnavailableProductsForBasket, getMenuRules, getCountry, getLanguage, trackOneAppEventBasketView, trackOneAppEventAddToBasket, trackAddToBasket, trackReachedMov, analyticsOrderModeMapper, basketUiMapper, trackingManager, analyticsTitleManager, featureManager);
  }
}
