/*
 * Builds MenuCardSearchViewModel instances for dependency injection in two phases. get first
 * resolves four providers and passes their values to the view model's constructor through
 * newInstance. It then resolves the four analytics-related providers and assigns them through the
 * BaseViewModel_MembersInjector static methods, the same ones the view model's own members
 * injector uses. create and the constructor only store the eight providers, so nothing is resolved
 * until get is called.
 */
package com.telvinor.android.activity.content.menu.search;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.optimizely.usecase.IsFuzzyWuzzySearchEnabled;
import com.telvinor.android.repositories.config.language.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuCardSearchViewModel_Factory implements Factory<MenuCardSearchViewModel> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<IsFuzzyWuzzySearchEnabled> isFuzzyWuzzySearchEnabledProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Stores the providers without calling them; the first four feed the constructor and the last
   * four feed the base-class members.
   */
  public MenuCardSearchViewModel_Factory(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<IsFuzzyWuzzySearchEnabled> isFuzzyWuzzySearchEnabledProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.isFuzzyWuzzySearchEnabledProvider = isFuzzyWuzzySearchEnabledProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  /**
   * Every call constructs a new view model with new, so two calls never return the same object;
   * its dependencies are whatever the providers return on that call.
   */
  @Override
  public MenuCardSearchViewModel get() {
    MenuCardSearchViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), isFuzzyWuzzySearchEnabledProvider.get(), dispatchersProvider.get());
    // Field injection has to follow construction because the members are set on the created
    // instance, so the view model's constructor runs before this factory sets these four members
    // and cannot rely on them.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart to the constructor, taking the providers in the same order.
   */
  public static MenuCardSearchViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<IsFuzzyWuzzySearchEnabled> isFuzzyWuzzySearchEnabledProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new MenuCardSearchViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, isFuzzyWuzzySearchEnabledProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Plain constructor call with values that are already resolved; it performs no member injection,
   * so it leaves the four base-class members as the constructor left them until something such as
   * MenuCardSearchViewModel_MembersInjector sets them.
   */
  public static MenuCardSearchViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository,
      IsFuzzyWuzzySearchEnabled isFuzzyWuzzySearchEnabled,
      CoroutineContextProvider dispatchers) {
    return new MenuCardSearchViewModel(countryRepository, languageRepository, isFuzzyWuzzySearchEnabled, dispatchers);
  }
}
