/*
 * Builds a TakeawayPayOverviewViewModel on demand from ten injected providers, in two phases. Six
 * providers supply the constructor arguments through newInstance. The other four supply analytics
 * collaborators, which are then set on the finished object through BaseViewModel_MembersInjector.
 * Providers are stored when the factory is built and read only inside get, so each call to get
 * builds a fresh view model from whatever each provider returns at that moment. The static create
 * method takes the same arguments in the same order as the constructor.
 */
package com.telvinor.android.core.authentication.token;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.authentication.token.mapper.TakeawayPayWebViewParamsUiMapper;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.usecase.GetTokenLegacy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeawayPayOverviewViewModel_Factory implements Factory<TakeawayPayOverviewViewModel> {
  /**
   * This and the next five providers feed the view model's constructor. Constructing the factory
   * does not call them; they are read only when get runs.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetTokenLegacy> getTokenLegacyProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TakeawayPayWebViewParamsUiMapper> takeawayPayWebViewParamsUiMapperProvider;

  /**
   * These last four providers never reach the constructor. They are read only for the
   * member-injection step that follows construction in get.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Stores each provider unchanged and calls no get here. A provider that cannot yet supply a
   * value therefore fails later, inside get, not when the factory is built.
   */
  public TakeawayPayOverviewViewModel_Factory(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetTokenLegacy> getTokenLegacyProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TakeawayPayWebViewParamsUiMapper> takeawayPayWebViewParamsUiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getTokenLegacyProvider = getTokenLegacyProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.takeawayPayWebViewParamsUiMapperProvider = takeawayPayWebViewParamsUiMapperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public TakeawayPayOverviewViewModel get() {
    // Resolves the six constructor providers left to right, in the parameter order of newInstance,
    // and passes the values straight through. Two calls to get therefore produce two distinct view
    // models, although the repositories inside them are shared if their providers return the same
    // object.
    TakeawayPayOverviewViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get(), getTokenLegacyProvider.get(), userRepositoryProvider.get(), takeawayPayWebViewParamsUiMapperProvider.get());
    // Member injection runs only after the constructor returns. Code in the view model's
    // constructor cannot see these four analytics values, so anything that needs them must run
    // later.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // The returned instance has all ten dependencies in place. Dropping any of the four inject
    // calls above would leave that member unset on every view model this factory builds.
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same ten providers in the same order. It
   * adds no caching, so each call yields a separate factory.
   */
  public static TakeawayPayOverviewViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetTokenLegacy> getTokenLegacyProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TakeawayPayWebViewParamsUiMapper> takeawayPayWebViewParamsUiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new TakeawayPayOverviewViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, getTokenLegacyProvider, userRepositoryProvider, takeawayPayWebViewParamsUiMapperProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Calls the constructor directly with values that are already resolved and does not inject the
   * four analytics members. A caller that uses it on its own must set those members itself, as get
   * does.
   */
  public static TakeawayPayOverviewViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, CoroutineContextProvider dispatchers,
      GetTokenLegacy getTokenLegacy, UserRepository userRepository,
      TakeawayPayWebViewParamsUiMapper takeawayPayWebViewParamsUiMapper) {
    return new TakeawayPayOverviewViewModel(countryRepository, languageRepository, dispatchers, getTokenLegacy, userRepository, takeawayPayWebViewParamsUiMapper);
  }
}
