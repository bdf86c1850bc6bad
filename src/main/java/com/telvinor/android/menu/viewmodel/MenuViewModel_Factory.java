/*
 * Builds MenuViewModel objects for Dagger by holding one javax.inject Provider per constructor
 * dependency and resolving them all at once when an instance is requested. The constructor (or the
 * static create, which only forwards to it) captures 33 providers in final fields. Each get() then
 * calls get() on every provider, in the same order as MenuViewModel's constructor parameters, and
 * hands the results to newInstance, which is the only place the view model is constructed. The
 * factory has no mutable state of its own, so its behaviour between get() calls depends only on
 * what the providers return.
 */
package com.telvinor.android.menu.viewmodel;

import com.telvinor.android.analytics.AnalyticsListScrollDepthMapper;
import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutPage;
import com.telvinor.android.core.restaurantinfo.usecase.GetDeliveryDetails;
import com.telvinor.android.core.time.GetServerTime;
import com.telvinor.android.domain.basket.usecase.AddProductToBasket;
import com.telvinor.android.domain.basket.usecase.GetBasket;
import com.telvinor.android.domain.basket.usecase.GetBasketDetails;
import com.telvinor.android.domain.basket.usecase.SetBasket;
import com.telvinor.android.domain.basket.usecase.ValidateBasket;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.restaurant.usecase.IsRestaurantOpen;
import com.telvinor.android.domain.tracking.TrackAddToBasket;
import com.telvinor.android.domain.tracking.TrackOneAppEventMenuView;
import com.telvinor.android.menu.uimapper.DiscountCarouselListUiMapper;
import com.telvinor.android.menu.uimapper.ImpressumUiMapper;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled;
import com.telvinor.android.optimizely.usecase.IsAllergenWarningEnabled;
import com.telvinor.android.productdetails.uimapper.AddProductToBasketResultUiMapper;
import com.telvinor.android.usecase.GetHygieneRating;
import com.telvinor.android.usecase.GetImpressum;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetMenuRules;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.GetRestaurantPaymentMethods;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so a graph can use this object anywhere a
 * Provider<MenuViewModel> is expected; each get() yields a newly constructed MenuViewModel.
 */
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  /**
   * First of 33 provider fields, declared in the exact order of MenuViewModel's constructor
   * parameters; get() and newInstance rely on that order, so adding, removing or moving a
   * dependency in the view model means changing the field list, both constructors' parameter lists
   * and both argument lists below in step.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetServerTime> getServerTimeProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<GetCountry> getCountryProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<GetImpressum> getImpressumProvider;

  private final Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

  private final Provider<GetMenuRules> getMenuRulesProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<GetDeliveryDetails> getDeliveryDetailsProvider;

  private final Provider<GetHygieneRating> getHygieneRatingProvider;

  /**
   * getBasket, setBasket, validateBasket and getBasketDetails are four separate providers rather
   * than one basket object, so each is resolved independently on every get() call.
   */
  private final Provider<GetBasket> getBasketProvider;

  private final Provider<SetBasket> setBasketProvider;

  private final Provider<ValidateBasket> validateBasketProvider;

  private final Provider<GetBasketDetails> getBasketDetailsProvider;

  private final Provider<PrefillCheckoutPage> prefillCheckoutPageProvider;

  private final Provider<IsRestaurantOpen> isRestaurantOpenProvider;

  private final Provider<AddProductToBasket> addProductToBasketProvider;

  private final Provider<TrackAddToBasket> trackAddToBasketProvider;

  private final Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider;

  private final Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider;

  private final Provider<ImpressumUiMapper> impressumUiMapperProvider;

  private final Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider;

  private final Provider<AnalyticsListScrollDepthMapper> analyticsListScrollDepthMapperProvider;

  private final Provider<IsAllergenWarningEnabled> isAllergenWarningEnabledProvider;

  private final Provider<TrackOneAppEventMenuView> trackOneAppEventMenuViewProvider;

  /**
   * The field name says Item while the type is DiscountCarouselListUiMapper; the name is kept in
   * the create and newInstance parameters too, so renaming it means updating all of them together.
   */
  private final Provider<DiscountCarouselListUiMapper> discountCarouselItemUiMapperProvider;

  private final Provider<AddProductToBasketResultUiMapper> addProductToBasketResultUiMapperProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  /**
   * Last provider; its value becomes the final argument of MenuViewModel's constructor, matching
   * its place at the end of every parameter list in this class.
   */
  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Stores the providers without calling them and without null checks, so a null provider is
   * accepted here and only fails with a NullPointerException when get() later dereferences it.
   */
  public MenuViewModel_Factory(Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetServerTime> getServerTimeProvider,
      Provider<GetOrderMode> getOrderModeProvider, Provider<FeatureManager> featureManagerProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<GetCountry> getCountryProvider, Provider<GetLanguage> getLanguageProvider,
      Provider<GetImpressum> getImpressumProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<GetMenuRules> getMenuRulesProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<GetDeliveryDetails> getDeliveryDetailsProvider,
      Provider<GetHygieneRating> getHygieneRatingProvider, Provider<GetBasket> getBasketProvider,
      Provider<SetBasket> setBasketProvider, Provider<ValidateBasket> validateBasketProvider,
      Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<PrefillCheckoutPage> prefillCheckoutPageProvider,
      Provider<IsRestaurantOpen> isRestaurantOpenProvider,
      Provider<AddProductToBasket> addProductToBasketProvider,
      Provider<TrackAddToBasket> trackAddToBasketProvider,
      Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider,
      Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider,
      Provider<ImpressumUiMapper> impressumUiMapperProvider,
      Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider,
      Provider<AnalyticsListScrollDepthMapper> analyticsListScrollDepthMapperProvider,
      Provider<IsAllergenWarningEnabled> isAllergenWarningEnabledProvider,
      Provider<TrackOneAppEventMenuView> trackOneAppEventMenuViewProvider,
      Provider<DiscountCarouselListUiMapper> discountCarouselItemUiMapperProvider,
      Provider<AddProductToBasketResultUiMapper> addProductToBasketResultUiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // Only references are copied here; nothing is resolved yet, so building the factory is cheap
    // and any failure inside a binding appears only when a view model is first requested.
    this.dispatchersProvider = dispatchersProvider;
    this.getServerTimeProvider = getServerTimeProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.getCountryProvider = getCountryProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.getImpressumProvider = getImpressumProvider;
    this.getMenuAndRestaurantProvider = getMenuAndRestaurantProvider;
    this.getMenuRulesProvider = getMenuRulesProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.getDeliveryDetailsProvider = getDeliveryDetailsProvider;
    this.getHygieneRatingProvider = getHygieneRatingProvider;
    this.getBasketProvider = getBasketProvider;
    this.setBasketProvider = setBasketProvider;
    this.validateBasketProvider = validateBasketProvider;
    this.getBasketDetailsProvider = getBasketDetailsProvider;
    this.prefillCheckoutPageProvider = prefillCheckoutPageProvider;
    this.isRestaurantOpenProvider = isRestaurantOpenProvider;
    this.addProductToBasketProvider = addProductToBasketProvider;
    this.trackAddToBasketProvider = trackAddToBasketProvider;
    this.isAgeVerificationEnabledProvider = isAgeVerificationEnabledProvider;
    this.getRestaurantPaymentMethodsProvider = getRestaurantPaymentMethodsProvider;
    this.impressumUiMapperProvider = impressumUiMapperProvider;
    this.analyticsOrderModeMapperProvider = analyticsOrderModeMapperProvider;
    this.analyticsListScrollDepthMapperProvider = analyticsListScrollDepthMapperProvider;
    this.isAllergenWarningEnabledProvider = isAllergenWarningEnabledProvider;
    this.trackOneAppEventMenuViewProvider = trackOneAppEventMenuViewProvider;
    this.discountCarouselItemUiMapperProvider = discountCarouselItemUiMapperProvider;
    this.addProductToBasketResultUiMapperProvider = addProductToBasketResultUiMapperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    // After this assignment every field is final and set, which is what lets get() run repeatedly
    // with the same set of providers.
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Resolves each dependency eagerly on every call, even ones the view model may never use,
   * because MenuViewModel takes concrete instances rather than providers.
   */
  @Override
  public MenuViewModel get() {
    // Calls the 33 provider get() methods left to right as Java evaluates arguments, then passes
    // them to newInstance; two calls of this method therefore make two view models and 66 provider
    // lookups, and whether those lookups return shared or new objects is decided by each provider,
    // not here. If any provider throws, the exception propagates and no view model is created.
    return newInstance(dispatchersProvider.get(), getServerTimeProvider.get(), getOrderModeProvider.get(), featureManagerProvider.get(), featureToggleRepositoryProvider.get(), getCountryProvider.get(), getLanguageProvider.get(), getImpressumProvider.get(), getMenuAndRestaurantProvider.get(), getMenuRulesProvider.get(), restaurantRepositoryProvider.get(), getDeliveryDetailsProvider.get(), getHygieneRatingProvider.get(), getBasketProvider.get(), setBasketProvider.get(), validateBasketProvider.get(), getBasketDetailsProvider.get(), prefillCheckoutPageProvider.get(), isRestaurantOpenProvider.get(), addProductToBasketProvider.get(), trackAddToBasketProvider.get(), isAgeVerificationEnabledProvider.get(), getRestaurantPaymentMethodsProvider.get(), impressumUiMapperProvider.get(), analyticsOrderModeMapperProvider.get(), analyticsListScrollDepthMapperProvider.get(), isAllergenWarningEnabledProvider.get(), trackOneAppEventMenuViewProvider.get(), discountCarouselItemUiMapperProvider.get(), addProductToBasketResultUiMapperProvider.get(), analyticsTitleManagerProvider.get(), analyticsScreenNameManagerProvider.get(), trackingManagerProvider.get());
  }

  /**
   * Static entry point that does nothing beyond calling the constructor with the same arguments in
   * the same order, so the two are interchangeable ways to obtain a factory.
   */
  public static MenuViewModel_Factory create(
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetServerTime> getServerTimeProvider,
      Provider<GetOrderMode> getOrderModeProvider, Provider<FeatureManager> featureManagerProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<GetCountry> getCountryProvider, Provider<GetLanguage> getLanguageProvider,
      Provider<GetImpressum> getImpressumProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<GetMenuRules> getMenuRulesProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<GetDeliveryDetails> getDeliveryDetailsProvider,
      Provider<GetHygieneRating> getHygieneRatingProvider, Provider<GetBasket> getBasketProvider,
      Provider<SetBasket> setBasketProvider, Provider<ValidateBasket> validateBasketProvider,
      Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<PrefillCheckoutPage> prefillCheckoutPageProvider,
      Provider<IsRestaurantOpen> isRestaurantOpenProvider,
      Provider<AddProductToBasket> addProductToBasketProvider,
      Provider<TrackAddToBasket> trackAddToBasketProvider,
      Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider,
      Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider,
      Provider<ImpressumUiMapper> impressumUiMapperProvider,
      Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider,
      Provider<AnalyticsListScrollDepthMapper> analyticsListScrollDepthMapperProvider,
      Provider<IsAllergenWarningEnabled> isAllergenWarningEnabledProvider,
      Provider<TrackOneAppEventMenuView> trackOneAppEventMenuViewProvider,
      Provider<DiscountCarouselListUiMapper> discountCarouselItemUiMapperProvider,
      Provider<AddProductToBasketResultUiMapper> addProductToBasketResultUiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // Passes the providers through unchanged; like the constructor it neither validates nor
    // resolves them.
    return new MenuViewModel_Factory(dispatchersProvider, getServerTimeProvider, getOrderModeProvider, featureManagerProvider, featureToggleRepositoryProvider, getCountryProvider, getLanguageProvider, getImpressumProvider, getMenuAndRestaurantProvider, getMenuRulesProvider, restaurantRepositoryProvider, getDeliveryDetailsProvider, getHygieneRatingProvider, getBasketProvider, setBasketProvider, validateBasketProvider, getBasketDetailsProvider, prefillCheckoutPageProvider, isRestaurantOpenProvider, addProductToBasketProvider, trackAddToBasketProvider, isAgeVerificationEnabledProvider, getRestaurantPaymentMethodsProvider, impressumUiMapperProvider, analyticsOrderModeMapperProvider, analyticsListScrollDepthMapperProvider, isAllergenWarningEnabledProvider, trackOneAppEventMenuViewProvider, discountCarouselItemUiMapperProvider, addProductToBasketResultUiMapperProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Builds a MenuViewModel straight from already-resolved dependencies with no Provider wrapping;
   * get() routes through here so both paths construct the view model the same way.
   */
  public static MenuViewModel newInstance(CoroutineContextProvider dispatchers,
      GetServerTime getServerTime, GetOrderMode getOrderMode, FeatureManager featureManager,
      FeatureToggleRepository featureToggleRepository, GetCountry getCountry,
      GetLanguage getLanguage, GetImpressum getImpressum, GetMenuAndRestaurant getMenuAndRestaurant,
      GetMenuRules getMenuRules, RestaurantRepository restaurantRepository,
      GetDeliveryDetails getDeliveryDetails, GetHygieneRating getHygieneRating,
      GetBasket getBasket, SetBasket setBasket, ValidateBasket validateBasket,
      GetBasketDetails getBasketDetails, PrefillCheckoutPage prefillCheckoutPage,
      IsRestaurantOpen isRestaurantOpen, AddProductToBasket addProductToBasket,
      TrackAddToBasket trackAddToBasket, IsAgeVerificationEnabled isAgeVerificationEnabled,
      GetRestaurantPaymentMethods getRestaurantPaymentMethods, ImpressumUiMapper impressumUiMapper,
      AnalyticsOrderModeMapper analyticsOrderModeMapper,
      AnalyticsListScrollDepthMapper analyticsListScrollDepthMapper,
      IsAllergenWarningEnabled isAllergenWarningEnabled,
      TrackOneAppEventMenuView trackOneAppEventMenuView,
      DiscountCarouselListUiMapper discountCarouselItemUiMapper,
      AddProductToBasketResultUiMapper addProductToBasketResultUiMapper,
      AnalyticsTitleManager analyticsTitleManager,
      AnalyticsScreenNameManager analyticsScreenNameManager, TrackingManager trackingManager) {
    // Argument order must match MenuViewModel's constructor exactly; since nearly every parameter
    // has a distinct type, a mismatch would mostly show up as a type error rather than a silent
    // swap.
    return new MenuViewModel(dispatchers, getServerTime, getOrderMode, featureManager, featureToggleRepository, getCountry, getLanguage, getImpressum, getMenuAndRestaurant, getMenuRules, restaurantRepository, getDeliveryDetails, getHygieneRating, getBasket, setBasket, validateBasket, getBasketDetails, prefillCheckoutPage, isRestaurantOpen, addProductToBasket, trackAddToBasket, isAgeVerificationEnabled, getRestaurantPaymentMethods, impressumUiMapper, analyticsOrderModeMapper, analyticsListScrollDepthMapper, isAllergenWarningEnabled, trackOneAppEventMenuView, discountCarouselItemUiMapper, addProductToBasketResultUiMapper, analyticsTitleManager, analyticsScreenNameManager, trackingManager);
  }
}
