/*
 * Builds ReceiptViewModel instances in two phases: constructor injection of ten dependencies, then
 * assignment of four analytics members through BaseViewModel_MembersInjector. All fourteen
 * providers are final fields set once by the constructor, and create() is a static wrapper around
 * that constructor. newInstance() performs only the first phase. get() is the full path: it
 * resolves the ten constructor providers, builds the view model, then asks each of the four
 * remaining providers for a value and hands it to the matching BaseViewModel_MembersInjector
 * method before returning the instance.
 */
package com.telvinor.android.receipt;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails;
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.receipt.presentation.ReceiptUiModelFactory;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.usecase.ClearCurrentOrder;
import com.telvinor.android.usecase.ClearReorderData;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetRestaurantPaymentMethods;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptViewModel_Factory implements Factory<ReceiptViewModel> {
  /**
   * The first ten provider fields, from here through uiModelFactoryProvider, supply the
   * ReceiptViewModel constructor in the order they are declared.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetOrderDetails> getOrderDetailsProvider;

  private final Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

  private final Provider<ClearCurrentOrder> clearCurrentOrderProvider;

  private final Provider<ClearReorderData> clearReorderDataProvider;

  private final Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider;

  private final Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider;

  private final Provider<ReceiptUiModelFactory> uiModelFactoryProvider;

  /**
   * The last four provider fields are not constructor arguments. get() uses them only after
   * construction, to fill the analytics members.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  public ReceiptViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetOrderDetails> getOrderDetailsProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<ClearCurrentOrder> clearCurrentOrderProvider,
      Provider<ClearReorderData> clearReorderDataProvider,
      Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider,
      Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider,
      Provider<ReceiptUiModelFactory> uiModelFactoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getOrderDetailsProvider = getOrderDetailsProvider;
    this.getMenuAndRestaurantProvider = getMenuAndRestaurantProvider;
    this.clearCurrentOrderProvider = clearCurrentOrderProvider;
    this.clearReorderDataProvider = clearReorderDataProvider;
    this.clearCompletedOrderDataProvider = clearCompletedOrderDataProvider;
    this.getRestaurantPaymentMethodsProvider = getRestaurantPaymentMethodsProvider;
    this.uiModelFactoryProvider = uiModelFactoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public ReceiptViewModel get() {
    // All ten constructor providers are resolved before construction, so if any of them throws, no
    // view model is created. Each of the ten parameter types is distinct, so swapping two
    // arguments here would fail to compile rather than pass the wrong dependency.
    ReceiptViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get(), getOrderDetailsProvider.get(), getMenuAndRestaurantProvider.get(), clearCurrentOrderProvider.get(), clearReorderDataProvider.get(), clearCompletedOrderDataProvider.get(), getRestaurantPaymentMethodsProvider.get(), uiModelFactoryProvider.get());
    // These four values cannot reach the ReceiptViewModel constructor, because they are assigned
    // only after it returns. The assignment order is title manager, screen name manager, tracking
    // manager, then select-item repository, the same order ReceiptViewModel_MembersInjector uses.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // The instance is returned only after all four injections, so a caller of get() receives a
    // view model with its analytics members set, unlike a caller of newInstance().
    return instance;
  }

  /**
   * Takes the same fourteen providers in the same order as the constructor and does not resolve
   * any of them. They are first asked for values when get() runs.
   */
  public static ReceiptViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetOrderDetails> getOrderDetailsProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<ClearCurrentOrder> clearCurrentOrderProvider,
      Provider<ClearReorderData> clearReorderDataProvider,
      Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider,
      Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider,
      Provider<ReceiptUiModelFactory> uiModelFactoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new ReceiptViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, getOrderDetailsProvider, getMenuAndRestaurantProvider, clearCurrentOrderProvider, clearReorderDataProvider, clearCompletedOrderDataProvider, getRestaurantPaymentMethodsProvider, uiModelFactoryProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Performs only constructor injection. A caller that uses this method directly must set the four
   * analytics members itself, for example with ReceiptViewModel_MembersInjector, or those members
   * stay unset.
   */
  public static ReceiptViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, CoroutineContextProvider dispatchers,
      GetOrderDetails getOrderDetails, GetMenuAndRestaurant getMenuAndRestaurant,
      ClearCurrentOrder clearCurrentOrder, ClearReorderData clearReorderData,
      ClearCompletedOrderData clearCompletedOrderData,
      GetRestaurantPaymentMethods getRestaurantPaymentMethods,
      ReceiptUiModelFactory uiModelFactory) {
    return new ReceiptViewModel(countryRepository, languageRepository, dispatchers, getOrderDetails, getMenuAndRestaurant, clearCurrentOrder, clearReorderData, clearCompletedOrderData, getRestaurantPaymentMethods, uiModelFactory);
  }
}
