/*
 * Builds RestaurantListViewModel objects for Dagger by holding one javax.inject Provider for each
 * of the 34 dependencies the view model needs. The constructor or the static create method only
 * stores these providers, and no values are fetched until get() runs. Each get() call fetches from
 * the first 30 providers and passes the values by position to newInstance, which calls the view
 * model constructor. It then hands the last four values to BaseViewModel_MembersInjector for the
 * new object. Calling newInstance directly with ready objects skips the providers and those four
 * injections.
 */
package com.telvinor.android.core.restaurantlist;

import com.telvinor.android.analytics.AnalyticsListScrollDepthMapper;
import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.restaurantlist.analytics.SelectRestaurantItemEventParamsMapper;
import com.telvinor.android.core.restaurantlist.uimapper.RestaurantListUiMapper;
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList;
import com.telvinor.android.core.time.GetServerTime;
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.basket.repository.BasketRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.cpc.usecase.ClearUserSession;
import com.telvinor.android.domain.cpc.usecase.GenerateUserSession;
import com.telvinor.android.domain.cpc.usecase.SendCostPerClick;
import com.telvinor.android.domain.experiments.usecase.ActivateAToAExperiment;
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods;
import com.telvinor.android.domain.restaurant.usecase.SetSelectedRestaurant;
import com.telvinor.android.domain.restaurantlist.usecase.GetRestaurantListDeepLinkV2Enabled;
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation;
import com.telvinor.android.optimizely.usecase.IsLimitNumberOfRatingsEnabled;
import com.telvinor.android.optimizely.usecase.IsOmnibusEnabled;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.favorite.FavoriteRepository;
import com.telvinor.android.repositories.leanplum.InboxRepository;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetReverseGeocodeResult;
import com.telvinor.android.usecase.ReloadInbox;
import com.telvinor.android.usecase.SetDynamicDeliveryDetails;
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only final provider references, so the factory never changes after construction and every
 * get() call works from the same providers. Whether two calls share dependency objects depends on
 * what those providers return, not on this class.
 */
public final class RestaurantListViewModel_Factory implements Factory<RestaurantListViewModel> {
  /**
   * This field and those down to getRestaurantListDeepLinkV2EnabledProvider feed the view model
   * constructor, in the same order as the newInstance parameters. A new constructor dependency
   * needs a field, a constructor parameter, a create parameter and a newInstance parameter at
   * matching positions.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<LocationHistoryRepository> historyRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<GetRestaurantList> getRestaurantListProvider;

  private final Provider<AddressFormatter> formatAddressProvider;

  private final Provider<GetSelectedLocation> getSelectedLocationProvider;

  private final Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider;

  private final Provider<LoadPaymentMethods> loadPaymentMethodsProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  private final Provider<GetReverseGeocodeResult> getReverseGeocodeResultProvider;

  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<ReloadInbox> reloadInboxProvider;

  private final Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<AnalyticsListScrollDepthMapper> analyticsListScrollDepthMapperProvider;

  private final Provider<ActivateAToAExperiment> activateAToAExperimentProvider;

  private final Provider<SelectRestaurantItemEventParamsMapper> selectItemEventParamsMapperProvider;

  private final Provider<IsOmnibusEnabled> omnibusEnabledProvider;

  private final Provider<IsLimitNumberOfRatingsEnabled> limitNumberOfRankingsEnabledProvider;

  private final Provider<SetDynamicDeliveryDetails> setDynamicDeliveryDetailsProvider;

  private final Provider<SetSelectedRestaurant> setSelectedRestaurantProvider;

  private final Provider<RestaurantListUiMapper> restaurantListUiMapperProvider;

  private final Provider<GenerateUserSession> generateUserSessionProvider;

  private final Provider<ClearUserSession> clearUserSessionProvider;

  private final Provider<SendCostPerClick> sendCostPerClickProvider;

  private final Provider<GetServerTime> getServerTimeProvider;

  private final Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider;

  private final Provider<GetRestaurantListDeepLinkV2Enabled> getRestaurantListDeepLinkV2EnabledProvider;

  /**
   * This provider and the next three are not passed to the constructor. get() reads them only
   * after the view model exists and gives their values to BaseViewModel_MembersInjector, through
   * the same four injector calls that RestaurantListViewModel_MembersInjector makes.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Only stores references and calls no provider, so building the factory creates no dependency. A
   * provider that throws fails later, inside get(), not here.
   */
  public RestaurantListViewModel_Factory(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<LocationHistoryRepository> historyRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<GetRestaurantList> getRestaurantListProvider,
      Provider<AddressFormatter> formatAddressProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider,
      Provider<LoadPaymentMethods> loadPaymentMethodsProvider,
      Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<GetReverseGeocodeResult> getReverseGeocodeResultProvider,
      Provider<InboxRepository> inboxRepositoryProvider, Provider<ReloadInbox> reloadInboxProvider,
      Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AnalyticsListScrollDepthMapper> analyticsListScrollDepthMapperProvider,
      Provider<ActivateAToAExperiment> activateAToAExperimentProvider,
      Provider<SelectRestaurantItemEventParamsMapper> selectItemEventParamsMapperProvider,
      Provider<IsOmnibusEnabled> omnibusEnabledProvider,
      Provider<IsLimitNumberOfRatingsEnabled> limitNumberOfRankingsEnabledProvider,
      Provider<SetDynamicDeliveryDetails> setDynamicDeliveryDetailsProvider,
      Provider<SetSelectedRestaurant> setSelectedRestaurantProvider,
      Provider<RestaurantListUiMapper> restaurantListUiMapperProvider,
      Provider<GenerateUserSession> generateUserSessionProvider,
      Provider<ClearUserSession> clearUserSessionProvider,
      Provider<SendCostPerClick> sendCostPerClickProvider,
      Provider<GetServerTime> getServerTimeProvider,
      Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider,
      Provider<GetRestaurantListDeepLinkV2Enabled> getRestaurantListDeepLinkV2EnabledProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    // Each provider goes to its own named field, so the order of these assignments has no effect.
    // What matters is the argument order used in get() and create.
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.getRestaurantListProvider = getRestaurantListProvider;
    this.formatAddressProvider = formatAddressProvider;
    this.getSelectedLocationProvider = getSelectedLocationProvider;
    this.setOrderModeAndOrderFlowProvider = setOrderModeAndOrderFlowProvider;
    this.loadPaymentMethodsProvider = loadPaymentMethodsProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.getReverseGeocodeResultProvider = getReverseGeocodeResultProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.reloadInboxProvider = reloadInboxProvider;
    this.analyticsOrderModeMapperProvider = analyticsOrderModeMapperProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.analyticsListScrollDepthMapperProvider = analyticsListScrollDepthMapperProvider;
    this.activateAToAExperimentProvider = activateAToAExperimentProvider;
    this.selectItemEventParamsMapperProvider = selectItemEventParamsMapperProvider;
    this.omnibusEnabledProvider = omnibusEnabledProvider;
    this.limitNumberOfRankingsEnabledProvider = limitNumberOfRankingsEnabledProvider;
    this.setDynamicDeliveryDetailsProvider = setDynamicDeliveryDetailsProvider;
    this.setSelectedRestaurantProvider = setSelectedRestaurantProvider;
    this.restaurantListUiMapperProvider = restaurantListUiMapperProvider;
    this.generateUserSessionProvider = generateUserSessionProvider;
    this.clearUserSessionProvider = clearUserSessionProvider;
    this.sendCostPerClickProvider = sendCostPerClickProvider;
    this.getServerTimeProvider = getServerTimeProvider;
    this.oneAppAnalyticsRepositoryProvider = oneAppAnalyticsRepositoryProvider;
    this.getRestaurantListDeepLinkV2EnabledProvider = getRestaurantListDeepLinkV2EnabledProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  /**
   * Builds a new view model on every call, because newInstance always uses new. Two calls never
   * return the same object, even when the providers hand back shared dependencies.
   */
  @Override
  public RestaurantListViewModel get() {
    // The thirty get() calls run as arguments, left to right under Java's evaluation rules, so
    // countryRepositoryProvider is asked first and getRestaurantListDeepLinkV2EnabledProvider
    // last. If any of them throws, the later providers are not called and no view model is built.
    RestaurantListViewModel instance = newInstance(
        countryRepositoryProvider.get(),
        languageRepositoryProvider.get(),
        dispatchersProvider.get(),
        historyRepositoryProvider.get(),
        favoriteRepositoryProvider.get(),
        getRestaurantListProvider.get(),
        formatAddressProvider.get(),
        getSelectedLocationProvider.get(),
        setOrderModeAndOrderFlowProvider.get(),
        loadPaymentMethodsProvider.get(),
        getOrderFlowProvider.get(),
        getReverseGeocodeResultProvider.get(),
        inboxRepositoryProvider.get(),
        reloadInboxProvider.get(),
        analyticsOrderModeMapperProvider.get(),
        basketRepositoryProvider.get(),
        analyticsListScrollDepthMapperProvider.get(),
        activateAToAExperimentProvider.get(),
        selectItemEventParamsMapperProvider.get(),
        omnibusEnabledProvider.get(),
        limitNumberOfRankingsEnabledProvider.get(),
        setDynamicDeliveryDetailsProvider.get(),
        setSelectedRestaurantProvider.get(),
        restaurantListUiMapperProvider.get(),
        generateUserSessionProvider.get(),
        clearUserSessionProvider.get(),
        sendCostPerClickProvider.get(),
        getServerTimeProvider.get(),
        oneAppAnalyticsRepositoryProvider.get(),
        getRestaurantListDeepLinkV2EnabledProvider.get());
    // These four calls run only after the constructor has returned, so the title manager, screen
    // name manager, tracking manager and select-item repository values are not yet fetched while
    // the view model constructor runs. The constructor must not rely on them. They are fetched and
    // handed over one at a time, in this order.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // Reached only after all four injections succeed. If any of those providers or injector calls
    // throws, the half-prepared instance is dropped instead of returned.
    return instance;
  }

  /**
   * Takes the same 34 providers as the constructor, in the same order, and only forwards them. No
   * two of these Provider type arguments are the same, so passing one at the wrong position fails
   * to compile.
   */
  public static RestaurantListViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<LocationHistoryRepository> historyRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<GetRestaurantList> getRestaurantListProvider,
      Provider<AddressFormatter> formatAddressProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider,
      Provider<LoadPaymentMethods> loadPaymentMethodsProvider,
      Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<GetReverseGeocodeResult> getReverseGeocodeResultProvider,
      Provider<InboxRepository> inboxRepositoryProvider, Provider<ReloadInbox> reloadInboxProvider,
      Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AnalyticsListScrollDepthMapper> analyticsListScrollDepthMapperProvider,
      Provider<ActivateAToAExperiment> activateAToAExperimentProvider,
      Provider<SelectRestaurantItemEventParamsMapper> selectItemEventParamsMapperProvider,
      Provider<IsOmnibusEnabled> omnibusEnabledProvider,
      Provider<IsLimitNumberOfRatingsEnabled> limitNumberOfRankingsEnabledProvider,
      Provider<SetDynamicDeliveryDetails> setDynamicDeliveryDetailsProvider,
      Provider<SetSelectedRestaurant> setSelectedRestaurantProvider,
      Provider<RestaurantListUiMapper> restaurantListUiMapperProvider,
      Provider<GenerateUserSession> generateUserSessionProvider,
      Provider<ClearUserSession> clearUserSessionProvider,
      Provider<SendCostPerClick> sendCostPerClickProvider,
      Provider<GetServerTime> getServerTimeProvider,
      Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider,
      Provider<GetRestaurantListDeepLinkV2Enabled> getRestaurantListDeepLinkV2EnabledProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    // Passes each provider straight through without calling get(), so no dependency is created
    // until get() runs on the returned factory.
    return new RestaurantListViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, historyRepositoryProvider, favoriteRepositoryProvider, getRestaurantListProvider, formatAddressProvider, getSelectedLocationProvider, setOrderModeAndOrderFlowProvider, loadPaymentMethodsProvider, getOrderFlowProvider, getReverseGeocodeResultProvider, inboxRepositoryProvider, reloadInboxProvider, analyticsOrderModeMapperProvider, basketRepositoryProvider, analyticsListScrollDepthMapperProvider, activateAToAExperimentProvider, selectItemEventParamsMapperProvider, omnibusEnabledProvider, limitNumberOfRankingsEnabledProvider, setDynamicDeliveryDetailsProvider, setSelectedRestaurantProvider, restaurantListUiMapperProvider, generateUserSessionProvider, clearUserSessionProvider, sendCostPerClickProvider, getServerTimeProvider, oneAppAnalyticsRepositoryProvider, getRestaurantListDeepLinkV2EnabledProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Takes already resolved objects instead of providers and covers only the 30 constructor
   * dependencies. An object built this way has not had the four base values injected by this
   * method. Applying RestaurantListViewModel_MembersInjector afterwards supplies them.
   */
  public static RestaurantListViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, CoroutineContextProvider dispatchers,
      LocationHistoryRepository historyRepository, FavoriteRepository favoriteRepository,
      GetRestaurantList getRestaurantList, AddressFormatter formatAddress,
      GetSelectedLocation getSelectedLocation, SetOrderModeAndOrderFlow setOrderModeAndOrderFlow,
      LoadPaymentMethods loadPaymentMethods, GetOrderFlow getOrderFlow,
      GetReverseGeocodeResult getReverseGeocodeResult, InboxRepository inboxRepository,
      ReloadInbox reloadInbox, AnalyticsOrderModeMapper analyticsOrderModeMapper,
      BasketRepository basketRepository,
      AnalyticsListScrollDepthMapper analyticsListScrollDepthMapper,
      ActivateAToAExperiment activateAToAExperiment,
      SelectRestaurantItemEventParamsMapper selectItemEventParamsMapper,
      IsOmnibusEnabled omnibusEnabled, IsLimitNumberOfRatingsEnabled limitNumberOfRankingsEnabled,
      SetDynamicDeliveryDetails setDynamicDeliveryDetails,
      SetSelectedRestaurant setSelectedRestaurant, RestaurantListUiMapper restaurantListUiMapper,
      GenerateUserSession generateUserSession, ClearUserSession clearUserSession,
      SendCostPerClick sendCostPerClick, GetServerTime getServerTime,
      OneAppAnalyticsRepository oneAppAnalyticsRepository,
      GetRestaurantListDeepLinkV2Enabled getRestaurantListDeepLinkV2Enabled) {
    // Forwards the arguments by position in the constructor's order and does no checking of its
    // own, so whatever objects are passed reach the constructor unchanged.
    return new RestaurantListViewModel(countryRepository, languageRepository, dispatchers, historyRepository, favoriteRepository, getRestaurantList, formatAddress, getSelectedLocation, setOrderModeAndOrderFlow, loadPaymentMethods, getOrderFlow, getReverseGeocodeResult, inboxRepository, reloadInbox, analyticsOrderModeMapper, basketRepository, analyticsListScrollDepthMapper, activateAToAExperiment, selectItemEventParamsMapper, omnibusEnabled, limitNumberOfRankingsEnabled, setDynamicDeliveryDetails, setSelectedRestaurant, restaurantListUiMapper, generateUserSession, clearUserSession, sendCostPerClick, getServerTime, oneAppAnalyticsRepository, getRestaurantListDeepLinkV2Enabled);
  }
}
