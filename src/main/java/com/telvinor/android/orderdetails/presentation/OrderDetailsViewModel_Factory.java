/*
 * Builds OrderDetailsViewModel objects for Dagger from 49 stored providers. The constructor and
 * create only store those providers and resolve nothing. Each get call asks 45 of them for a value
 * and passes the values in one fixed order to newInstance, which calls the view model constructor.
 * get then takes values from the remaining four providers and applies them through
 * BaseViewModel_MembersInjector before returning. newInstance is the constructor call alone,
 * without that second step, so it and get can yield instances in different states.
 */
package com.telvinor.android.orderdetails.presentation;

import android.content.Context;

import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper;
import com.telvinor.android.analytics.AnalyticsCoordinatesMapper;
import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.braze.BrazeWrapper;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.getfeedback.GetFeedbackManager;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime;
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails;
import com.telvinor.android.core.restaurantinfo.usecase.GetProductsAvailability;
import com.telvinor.android.core.restaurantinfo.usecase.GetRestaurantAvailableOrderModes;
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.apprating.usecase.CheckShouldExecuteAppReview;
import com.telvinor.android.domain.basket.usecase.GetBasket;
import com.telvinor.android.domain.basket.usecase.GetBasketDetails;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.country.usecase.GetCountryLogoLastModified;
import com.telvinor.android.domain.cpc.usecase.ClearUserSession;
import com.telvinor.android.domain.feedback.usecase.GetFeedbackForm;
import com.telvinor.android.domain.foodtracker.usecase.SubscribeToFoodTrackerEventsFlow;
import com.telvinor.android.domain.foodtracker.usecase.UnsubscribeFromFoodTrackerEventsFlow;
import com.telvinor.android.domain.loyalty.usecase.GetLoyaltyBannerContent;
import com.telvinor.android.domain.ordermode.usecase.SetOrderMode;
import com.telvinor.android.domain.personaldetails.usecase.GetPersonalDetails;
import com.telvinor.android.domain.restaurant.usecase.SetSelectedRestaurant;
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation;
import com.telvinor.android.domain.user.usecase.IsUserReturningCustomer;
import com.telvinor.android.domain.useraddress.GetUserAddresses;
import com.telvinor.android.optimizely.usecase.CreateAccountDialogAbTest;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled;
import com.telvinor.android.orderdetails.mapper.OrderDetailsUiMapper;
import com.telvinor.android.orderdetails.mapper.RestaurantClosedUiMapper;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.usecase.ClearCurrentOrder;
import com.telvinor.android.usecase.ClearReorderData;
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket;
import com.telvinor.android.usecase.GetAgeRestrictionsForOrder;
import com.telvinor.android.usecase.GetCurrentOrder;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetReorderData;
import com.telvinor.android.usecase.IsLoggedIn;
import com.telvinor.android.usecase.SetReorderData;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because it implements Factory, each get call hands back a fresh OrderDetailsViewModel. The
 * factory keeps only providers and holds no view model state between calls.
 */
public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  /**
   * Every field is final and set once in the constructor. Each holds a provider rather than a
   * value, so its get is called only when the factory's get runs, and again on every later call,
   * using whatever it returns at that moment. Declaration order here matches the order of the
   * calls in get.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  /**
   * These six providers feed constructor arguments three through eight, in the order they are
   * declared here.
   */
  private final Provider<GetCurrentOrder> getCurrentOrderProvider;

  private final Provider<GetOrderDetails> getOrderDetailsProvider;

  private final Provider<ClearCurrentOrder> clearCurrentOrderProvider;

  private final Provider<GetReorderData> getReorderDataProvider;

  private final Provider<SetReorderData> setReorderDataProvider;

  private final Provider<ClearReorderData> clearReorderDataProvider;

  /**
   * Argument nine. The two basket providers that follow are arguments ten and eleven.
   */
  private final Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

  private final Provider<GetBasket> getBasketProvider;

  private final Provider<GetBasketDetails> getBasketDetailsProvider;

  /**
   * Argument twelve. The next field, clearCompletedOrderDataProvider, is argument thirteen.
   */
  private final Provider<GetSelectedLocation> getSelectedLocationProvider;

  private final Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider;

  /**
   * The order and basket age-restriction providers are separate types. Both are passed on, as
   * arguments fourteen and fifteen, followed by the age verification flag provider as sixteen.
   */
  private final Provider<GetAgeRestrictionsForOrder> getAgeRestrictionsForOrderProvider;

  private final Provider<GetAgeRestrictionsForBasket> getAgeRestrictionsForBasketProvider;

  private final Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider;

  /**
   * Arguments seventeen and eighteen come from this provider and isLoggedInProvider; the loyalty
   * banner provider after them is nineteen.
   */
  private final Provider<GetUserAddresses> getUserAddressesProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  private final Provider<GetLoyaltyBannerContent> getLoyaltyBannerContentProvider;

  private final Provider<ConsentRequiredUiMapper> consentRequiredUiMapperProvider;

  /**
   * These three analytics mappers are constructor arguments twenty-one to twenty-three. They are
   * separate from the four analytics objects at the end of the field list, which are applied only
   * after construction.
   */
  private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;

  private final Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider;

  private final Provider<AnalyticsCoordinatesMapper> analyticsCoordinatesMapperProvider;

  /**
   * Argument twenty-four. The UI mappers are supplied at construction time like the use cases
   * around them.
   */
  private final Provider<OrderDetailsUiMapper> orderDetailsUiMapperProvider;

  private final Provider<GetPersonalDetails> getPersonalDetailsProvider;

  /**
   * Argument twenty-six. It sits between the personal details provider (twenty-five) and the
   * selected order time provider (twenty-seven).
   */
  private final Provider<CreateAccountDialogAbTest> createAccountDialogAbTestProvider;

  private final Provider<GetSelectedOrderTime> getSelectedOrderTimeProvider;

  private final Provider<GetProductsAvailability> getProductsAvailabilityProvider;

  /**
   * Argument twenty-nine; the app review check after it is thirty.
   */
  private final Provider<GetRestaurantAvailableOrderModes> getRestaurantAvailableOrderModesProvider;

  private final Provider<CheckShouldExecuteAppReview> checkShouldExecuteAppReviewProvider;

  /**
   * The field name differs from its type, GetCountryLogoLastModified. The value still reaches the
   * constructor as argument thirty-one, under the parameter name getLogoUrlLastModified in
   * newInstance.
   */
  private final Provider<GetCountryLogoLastModified> getLogoUrlLastModifiedProvider;

  private final Provider<IsUserReturningCustomer> isUserReturningCustomerProvider;

  private final Provider<SetSelectedRestaurant> setSelectedRestaurantProvider;

  /**
   * Argument thirty-four, followed by the order mode setter as thirty-five.
   */
  private final Provider<RestaurantClosedUiMapper> restaurantClosedUiMapperProvider;

  private final Provider<SetOrderMode> setOrderModeProvider;

  /**
   * Named without the Provider suffix used elsewhere, but it is still a Provider. get calls
   * textProvider.get() to obtain the TextProvider passed as argument thirty-six.
   */
  private final Provider<TextProvider> textProvider;

  private final Provider<ClearUserSession> clearUserSessionProvider;

  /**
   * The subscribe and unsubscribe food tracker providers are separate dependencies, arguments
   * thirty-eight and thirty-nine, and both are supplied at construction.
   */
  private final Provider<SubscribeToFoodTrackerEventsFlow> subscribeToFoodTrackerEventsFlowProvider;

  private final Provider<UnsubscribeFromFoodTrackerEventsFlow> unsubscribeFromFoodTrackerEventsFlowProvider;

  /**
   * Argument forty. The two feedback providers after it are forty-one and forty-two.
   */
  private final Provider<FeatureFlagClient> featureFlagClientProvider;

  private final Provider<GetFeedbackForm> getFeedbackFormProvider;

  private final Provider<GetFeedbackManager> getFeedbackManagerProvider;

  /**
   * The name says dispatchers but the type is CoroutineContextProvider. newInstance receives the
   * value as its dispatchers parameter, argument forty-three.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * Supplies the Android Context passed as argument forty-four. Which Context that is depends
   * entirely on the provider handed to the constructor.
   */
  private final Provider<Context> contextProvider;

  /**
   * Last of the forty-five constructor providers; its value is the final argument to newInstance.
   */
  private final Provider<BrazeWrapper> brazeWrapperProvider;

  /**
   * This and the next three providers play no part in construction. get reads them only after
   * newInstance returns and passes their values to BaseViewModel_MembersInjector. That is why
   * create and the constructor take 49 providers while newInstance takes 45 values.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  /**
   * Applied third in get, after the title and screen name managers and before the select-item
   * repository from the last field.
   */
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Stores each provider as given, with no null check and no calls to any of them. A null provider
   * goes unnoticed here and only surfaces as a NullPointerException when get first dereferences
   * it.
   */
  public OrderDetailsViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<GetCurrentOrder> getCurrentOrderProvider,
      Provider<GetOrderDetails> getOrderDetailsProvider,
      Provider<ClearCurrentOrder> clearCurrentOrderProvider,
      Provider<GetReorderData> getReorderDataProvider,
      Provider<SetReorderData> setReorderDataProvider,
      Provider<ClearReorderData> clearReorderDataProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<GetBasket> getBasketProvider, Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider,
      Provider<GetAgeRestrictionsForOrder> getAgeRestrictionsForOrderProvider,
      Provider<GetAgeRestrictionsForBasket> getAgeRestrictionsForBasketProvider,
      Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider,
      Provider<GetUserAddresses> getUserAddressesProvider, Provider<IsLoggedIn> isLoggedInProvider,
      Provider<GetLoyaltyBannerContent> getLoyaltyBannerContentProvider,
      Provider<ConsentRequiredUiMapper> consentRequiredUiMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider,
      Provider<AnalyticsCoordinatesMapper> analyticsCoordinatesMapperProvider,
      Provider<OrderDetailsUiMapper> orderDetailsUiMapperProvider,
      Provider<GetPersonalDetails> getPersonalDetailsProvider,
      Provider<CreateAccountDialogAbTest> createAccountDialogAbTestProvider,
      Provider<GetSelectedOrderTime> getSelectedOrderTimeProvider,
      Provider<GetProductsAvailability> getProductsAvailabilityProvider,
      Provider<GetRestaurantAvailableOrderModes> getRestaurantAvailableOrderModesProvider,
      Provider<CheckShouldExecuteAppReview> checkShouldExecuteAppReviewProvider,
      Provider<GetCountryLogoLastModified> getLogoUrlLastModifiedProvider,
      Provider<IsUserReturningCustomer> isUserReturningCustomerProvider,
      Provider<SetSelectedRestaurant> setSelectedRestaurantProvider,
      Provider<RestaurantClosedUiMapper> restaurantClosedUiMapperProvider,
      Provider<SetOrderMode> setOrderModeProvider, Provider<TextProvider> textProvider,
      Provider<ClearUserSession> clearUserSessionProvider,
      Provider<SubscribeToFoodTrackerEventsFlow> subscribeToFoodTrackerEventsFlowProvider,
      Provider<UnsubscribeFromFoodTrackerEventsFlow> unsubscribeFromFoodTrackerEventsFlowProvider,
      Provider<FeatureFlagClient> featureFlagClientProvider,
      Provider<GetFeedbackForm> getFeedbackFormProvider,
      Provider<GetFeedbackManager> getFeedbackManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider, Provider<Context> contextProvider,
      Provider<BrazeWrapper> brazeWrapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    // Plain assignments only. Setting them in the constructor is what lets every field stay final,
    // so the set of providers is fixed once the factory exists.
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.getCurrentOrderProvider = getCurrentOrderProvider;
    this.getOrderDetailsProvider = getOrderDetailsProvider;
    this.clearCurrentOrderProvider = clearCurrentOrderProvider;
    this.getReorderDataProvider = getReorderDataProvider;
    this.setReorderDataProvider = setReorderDataProvider;
    this.clearReorderDataProvider = clearReorderDataProvider;
    this.getMenuAndRestaurantProvider = getMenuAndRestaurantProvider;
    this.getBasketProvider = getBasketProvider;
    this.getBasketDetailsProvider = getBasketDetailsProvider;
    this.getSelectedLocationProvider = getSelectedLocationProvider;
    this.clearCompletedOrderDataProvider = clearCompletedOrderDataProvider;
    this.getAgeRestrictionsForOrderProvider = getAgeRestrictionsForOrderProvider;
    this.getAgeRestrictionsForBasketProvider = getAgeRestrictionsForBasketProvider;
    this.isAgeVerificationEnabledProvider = isAgeVerificationEnabledProvider;
    this.getUserAddressesProvider = getUserAddressesProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.getLoyaltyBannerContentProvider = getLoyaltyBannerContentProvider;
    this.consentRequiredUiMapperProvider = consentRequiredUiMapperProvider;
    this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
    this.analyticsOrderModeMapperProvider = analyticsOrderModeMapperProvider;
    this.analyticsCoordinatesMapperProvider = analyticsCoordinatesMapperProvider;
    this.orderDetailsUiMapperProvider = orderDetailsUiMapperProvider;
    this.getPersonalDetailsProvider = getPersonalDetailsProvider;
    this.createAccountDialogAbTestProvider = createAccountDialogAbTestProvider;
    this.getSelectedOrderTimeProvider = getSelectedOrderTimeProvider;
    this.getProductsAvailabilityProvider = getProductsAvailabilityProvider;
    this.getRestaurantAvailableOrderModesProvider = getRestaurantAvailableOrderModesProvider;
    this.checkShouldExecuteAppReviewProvider = checkShouldExecuteAppReviewProvider;
    this.getLogoUrlLastModifiedProvider = getLogoUrlLastModifiedProvider;
    this.isUserReturningCustomerProvider = isUserReturningCustomerProvider;
    this.setSelectedRestaurantProvider = setSelectedRestaurantProvider;
    this.restaurantClosedUiMapperProvider = restaurantClosedUiMapperProvider;
    this.setOrderModeProvider = setOrderModeProvider;
    this.textProvider = textProvider;
    this.clearUserSessionProvider = clearUserSessionProvider;
    this.subscribeToFoodTrackerEventsFlowProvider = subscribeToFoodTrackerEventsFlowProvider;
    this.unsubscribeFromFoodTrackerEventsFlowProvider = unsubscribeFromFoodTrackerEventsFlowProvider;
    this.featureFlagClientProvider = featureFlagClientProvider;
    this.getFeedbackFormProvider = getFeedbackFormProvider;
    this.getFeedbackManagerProvider = getFeedbackManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.contextProvider = contextProvider;
    this.brazeWrapperProvider = brazeWrapperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  /**
   * Returns a newly constructed view model on every call, never a cached one, because newInstance
   * always ends in a new expression. Any sharing between instances comes only from what the
   * providers themselves return.
   */
  @Override
  public OrderDetailsViewModel get() {
    // Java evaluates these 45 provider calls left to right before newInstance runs. If any
    // provider throws, the view model is never constructed and the later providers are not
    // queried. Arguments match newInstance's parameters by position, so adding a constructor
    // dependency needs a field, a constructor and create parameter, and a slot here at the same
    // position.
    OrderDetailsViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), getCurrentOrderProvider.get(), getOrderDetailsProvider.get(), clearCurrentOrderProvider.get(), getReorderDataProvider.get(), setReorderDataProvider.get(), clearReorderDataProvider.get(), getMenuAndRestaurantProvider.get(), getBasketProvider.get(), getBasketDetailsProvider.get(), getSelectedLocationProvider.get(), clearCompletedOrderDataProvider.get(), getAgeRestrictionsForOrderProvider.get(), getAgeRestrictionsForBasketProvider.get(), isAgeVerificationEnabledProvider.get(), getUserAddressesProvider.get(), isLoggedInProvider.get(), getLoyaltyBannerContentProvider.get(), consentRequiredUiMapperProvider.get(), analyticsPaymentMethodMapperProvider.get(), analyticsOrderModeMapperProvider.get(), analyticsCoordinatesMapperProvider.get(), orderDetailsUiMapperProvider.get(), getPersonalDetailsProvider.get(), createAccountDialogAbTestProvider.get(), getSelectedOrderTimeProvider.get(), getProductsAvailabilityProvider.get(), getRestaurantAvailableOrderModesProvider.get(), checkShouldExecuteAppReviewProvider.get(), getLogoUrlLastModifiedProvider.get(), isUserReturningCustomerProvider.get(), setSelectedRestaurantProvider.get(), restaurantClosedUiMapperProvider.get(), setOrderModeProvider.get(), textProvider.get(), clearUserSessionProvider.get(), subscribeToFoodTrackerEventsFlowProvider.get(), unsubscribeFromFoodTrackerEventsFlowProvider.get(), featureFlagClientProvider.get(), getFeedbackFormProvider.get(), getFeedbackManagerProvider.get(), dispatchersProvider.get(), contextProvider.get(), brazeWrapperProvider.get());
    // Runs only after the constructor has returned, so code in the view model's constructor
    // executes before any of these four values is applied. They are applied in a fixed sequence:
    // title manager, screen name manager, tracking manager, then select-item repository.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // If this or an earlier inject step throws, the exception propagates and the partly injected
    // instance is dropped rather than returned.
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // At this point the instance has all 45 constructor values and all four injected member values
    // in place.
    return instance;
  }

  /**
   * Static entry point that only forwards the 49 providers to the constructor. It resolves
   * nothing, so a provider only needs to be usable by the time get is first called.
   */
  public static OrderDetailsViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<GetCurrentOrder> getCurrentOrderProvider,
      Provider<GetOrderDetails> getOrderDetailsProvider,
      Provider<ClearCurrentOrder> clearCurrentOrderProvider,
      Provider<GetReorderData> getReorderDataProvider,
      Provider<SetReorderData> setReorderDataProvider,
      Provider<ClearReorderData> clearReorderDataProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<GetBasket> getBasketProvider, Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider,
      Provider<GetAgeRestrictionsForOrder> getAgeRestrictionsForOrderProvider,
      Provider<GetAgeRestrictionsForBasket> getAgeRestrictionsForBasketProvider,
      Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider,
      Provider<GetUserAddresses> getUserAddressesProvider, Provider<IsLoggedIn> isLoggedInProvider,
      Provider<GetLoyaltyBannerContent> getLoyaltyBannerContentProvider,
      Provider<ConsentRequiredUiMapper> consentRequiredUiMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider,
      Provider<AnalyticsCoordinatesMapper> analyticsCoordinatesMapperProvider,
      Provider<OrderDetailsUiMapper> orderDetailsUiMapperProvider,
      Provider<GetPersonalDetails> getPersonalDetailsProvider,
      Provider<CreateAccountDialogAbTest> createAccountDialogAbTestProvider,
      Provider<GetSelectedOrderTime> getSelectedOrderTimeProvider,
      Provider<GetProductsAvailability> getProductsAvailabilityProvider,
      Provider<GetRestaurantAvailableOrderModes> getRestaurantAvailableOrderModesProvider,
      Provider<CheckShouldExecuteAppReview> checkShouldExecuteAppReviewProvider,
      Provider<GetCountryLogoLastModified> getLogoUrlLastModifiedProvider,
      Provider<IsUserReturningCustomer> isUserReturningCustomerProvider,
      Provider<SetSelectedRestaurant> setSelectedRestaurantProvider,
      Provider<RestaurantClosedUiMapper> restaurantClosedUiMapperProvider,
      Provider<SetOrderMode> setOrderModeProvider, Provider<TextProvider> textProvider,
      Provider<ClearUserSession> clearUserSessionProvider,
      Provider<SubscribeToFoodTrackerEventsFlow> subscribeToFoodTrackerEventsFlowProvider,
      Provider<UnsubscribeFromFoodTrackerEventsFlow> unsubscribeFromFoodTrackerEventsFlowProvider,
      Provider<FeatureFlagClient> featureFlagClientProvider,
      Provider<GetFeedbackForm> getFeedbackFormProvider,
      Provider<GetFeedbackManager> getFeedbackManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider, Provider<Context> contextProvider,
      Provider<BrazeWrapper> brazeWrapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    // Passes the providers in the same positions as the constructor parameters: the 45 constructor
    // providers first, the four member-injection providers last.
    return new OrderDetailsViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, getCurrentOrderProvider, getOrderDetailsProvider, clearCurrentOrderProvider, getReorderDataProvider, setReorderDataProvider, clearReorderDataProvider, getMenuAndRestaurantProvider, getBasketProvider, getBasketDetailsProvider, getSelectedLocationProvider, clearCompletedOrderDataProvider, getAgeRestrictionsForOrderProvider, getAgeRestrictionsForBasketProvider, isAgeVerificationEnabledProvider, getUserAddressesProvider, isLoggedInProvider, getLoyaltyBannerContentProvider, consentRequiredUiMapperProvider, analyticsPaymentMethodMapperProvider, analyticsOrderModeMapperProvider, analyticsCoordinatesMapperProvider, orderDetailsUiMapperProvider, getPersonalDetailsProvider, createAccountDialogAbTestProvider, getSelectedOrderTimeProvider, getProductsAvailabilityProvider, getRestaurantAvailableOrderModesProvider, checkShouldExecuteAppReviewProvider, getLogoUrlLastModifiedProvider, isUserReturningCustomerProvider, setSelectedRestaurantProvider, restaurantClosedUiMapperProvider, setOrderModeProvider, textProvider, clearUserSessionProvider, subscribeToFoodTrackerEventsFlowProvider, unsubscribeFromFoodTrackerEventsFlowProvider, featureFlagClientProvider, getFeedbackFormProvider, getFeedbackManagerProvider, dispatchersProvider, contextProvider, brazeWrapperProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Calls the view model constructor with already resolved values and does nothing else. An
   * instance built here has not gone through the four BaseViewModel_MembersInjector steps that get
   * performs afterwards.
   */
  public static OrderDetailsViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, GetCurrentOrder getCurrentOrder,
      GetOrderDetails getOrderDetails, ClearCurrentOrder clearCurrentOrder,
      GetReorderData getReorderData, SetReorderData setReorderData,
      ClearReorderData clearReorderData, GetMenuAndRestaurant getMenuAndRestaurant,
      GetBasket getBasket, GetBasketDetails getBasketDetails,
      GetSelectedLocation getSelectedLocation, ClearCompletedOrderData clearCompletedOrderData,
      GetAgeRestrictionsForOrder getAgeRestrictionsForOrder,
      GetAgeRestrictionsForBasket getAgeRestrictionsForBasket,
      IsAgeVerificationEnabled isAgeVerificationEnabled, GetUserAddresses getUserAddresses,
      IsLoggedIn isLoggedIn, GetLoyaltyBannerContent getLoyaltyBannerContent,
      ConsentRequiredUiMapper consentRequiredUiMapper,
      AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper,
      AnalyticsOrderModeMapper analyticsOrderModeMapper,
      AnalyticsCoordinatesMapper analyticsCoordinatesMapper,
      OrderDetailsUiMapper orderDetailsUiMapper, GetPersonalDetails getPersonalDetails,
      CreateAccountDialogAbTest createAccountDialogAbTest,
      GetSelectedOrderTime getSelectedOrderTime, GetProductsAvailability getProductsAvailability,
      GetRestaurantAvailableOrderModes getRestaurantAvailableOrderModes,
      CheckShouldExecuteAppReview checkShouldExecuteAppReview,
      GetCountryLogoLastModified getLogoUrlLastModified,
      IsUserReturningCustomer isUserReturningCustomer, SetSelectedRestaurant setSelectedRestaurant,
      RestaurantClosedUiMapper restaurantClosedUiMapper, SetOrderMode setOrderMode,
      TextProvider textProvider, ClearUserSession clearUserSession,
      SubscribeToFoodTrackerEventsFlow subscribeToFoodTrackerEventsFlow,
      UnsubscribeFromFoodTrackerEventsFlow unsubscribeFromFoodTrackerEventsFlow,
      FeatureFlagClient featureFlagClient, GetFeedbackForm getFeedbackForm,
      GetFeedbackManager getFeedbackManager, CoroutineContextProvider dispatchers, Context context,
      BrazeWrapper brazeWrapper) {
    // Arguments pass straight through in positional order matching OrderDetailsViewModel's
    // constructor, with no null checks made here.
    return new OrderDetailsViewModel(countryRepository, languageRepository, getCurrentOrder, getOrderDetails, clearCurrentOrder, getReorderData, setReorderData, clearReorderData, getMenuAndRestaurant, getBasket, getBasketDetails, getSelectedLocation, clearCompletedOrderData, getAgeRestrictionsForOrder, getAgeRestrictionsForBasket, isAgeVerificationEnabled, getUserAddresses, isLoggedIn, getLoyaltyBannerContent, consentRequiredUiMapper, analyticsPaymentMethodMapper, analyticsOrderModeMapper, analyticsCoordinatesMapper, orderDetailsUiMapper, getPersonalDetails, createAccountDialogAbTest, getSelectedOrderTime, getProductsAvailability, getRestaurantAvailableOrderModes, checkShouldExecuteAppReview, getLogoUrlLastModified, isUserReturningCustomer, setSelectedRestaurant, restaurantClosedUiMapper, setOrderMode, textProvider, clearUserSession, subscribeToFoodTrackerEventsFlow, unsubscribeFromFoodTrackerEventsFlow, featureFlagClient, getFeedbackForm, getFeedbackManager, dispatchers, context, brazeWrapper);
  }
}
