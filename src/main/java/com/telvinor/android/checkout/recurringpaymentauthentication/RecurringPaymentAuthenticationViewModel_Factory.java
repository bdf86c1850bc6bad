/*
 * Builds RecurringPaymentAuthenticationViewModel for Dagger in two stages. get() reads five
 * providers and passes their values to the constructor through newInstance. It then reads the
 * other four analytics providers and hands each value, together with the new instance, to
 * BaseViewModel_MembersInjector. create() wires a set of providers into a new factory.
 * newInstance() builds the view model from values already in hand and performs none of the four
 * later injections.
 */
package com.telvinor.android.checkout.recurringpaymentauthentication;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.usecase.GetPaymentMethod;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecurringPaymentAuthenticationViewModel_Factory implements Factory<RecurringPaymentAuthenticationViewModel> {
  /**
   * Providers for the five constructor arguments. None of them is read until get() runs, so
   * building the factory resolves nothing.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetPaymentMethod> getPaymentMethodProvider;

  private final Provider<RecurringPaymentAuthenticationUiMapper> uiMapperProvider;

  /**
   * These four providers feed the base-class injections done after construction, not the
   * constructor.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Stores the providers as given, with no null check. A null provider only fails, with a
   * NullPointerException, when get() calls it.
   */
  public RecurringPaymentAuthenticationViewModel_Factory(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetPaymentMethod> getPaymentMethodProvider,
      Provider<RecurringPaymentAuthenticationUiMapper> uiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getPaymentMethodProvider = getPaymentMethodProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public RecurringPaymentAuthenticationViewModel get() {
    // Each call asks every provider again and constructs a new view model, so two get() calls give
    // two distinct instances. Whether the dependencies inside them are shared depends on how their
    // providers are bound. The argument order must match the constructor: country, language,
    // dispatchers, payment method, UI mapper.
    RecurringPaymentAuthenticationViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get(), getPaymentMethodProvider.get(), uiMapperProvider.get());
    // These four steps run only after the constructor has returned. The constructor therefore
    // cannot rely on the title manager, screen name manager, tracking manager or select-item
    // repository supplied here.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call, unlike the UI mapper factories' shared instance, because
   * each factory keeps its own nine providers.
   */
  public static RecurringPaymentAuthenticationViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetPaymentMethod> getPaymentMethodProvider,
      Provider<RecurringPaymentAuthenticationUiMapper> uiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new RecurringPaymentAuthenticationViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, getPaymentMethodProvider, uiMapperProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Constructs the view model directly from resolved values. A caller using this path must supply
   * the four base-class dependencies separately, as get() does.
   */
  public static RecurringPaymentAuthenticationViewModel newInstance(
      CountryRepository countryRepository, LanguageRepository languageRepository,
      CoroutineContextProvider dispatchers, GetPaymentMethod getPaymentMethod,
      RecurringPaymentAuthenticationUiMapper uiMapper) {
    return new RecurringPaymentAuthenticationViewModel(countryRepository, languageRepository, dispatchers, getPaymentMethod, uiMapper);
  }
}
