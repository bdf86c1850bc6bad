/*
 * Builds AllowanceOverviewViewModel objects for dagger in two stages. First, five constructor
 * dependencies are pulled from providers and passed to newInstance: the country and language
 * repositories, a coroutine context provider, a UI mapper and the GetAllowanceOverview use case.
 * Then four analytics dependencies are written into the inherited BaseViewModel fields through
 * BaseViewModel_MembersInjector's static setters. All nine providers are kept as fields and read
 * on every get(), so each call yields a separately built view model.
 */
package com.telvinor.android.core.allowanceoverview;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.allowanceoverview.mapper.AllowanceOverviewUiMapper;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.usecase.GetAllowanceOverview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllowanceOverviewViewModel_Factory implements Factory<AllowanceOverviewViewModel> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  /**
   * Supplies the CoroutineContextProvider that the constructor receives under the parameter name
   * dispatchers.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AllowanceOverviewUiMapper> allowanceOverviewUiMapperProvider;

  private final Provider<GetAllowanceOverview> getAllowanceOverviewProvider;

  /**
   * This and the next three providers feed field injection, not the constructor.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  public AllowanceOverviewViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AllowanceOverviewUiMapper> allowanceOverviewUiMapperProvider,
      Provider<GetAllowanceOverview> getAllowanceOverviewProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.allowanceOverviewUiMapperProvider = allowanceOverviewUiMapperProvider;
    this.getAllowanceOverviewProvider = getAllowanceOverviewProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public AllowanceOverviewViewModel get() {
    // Constructor dependencies are fetched first, in parameter order. The analytics fields are not
    // yet set while the view model's constructor runs, so the constructor cannot rely on them.
    AllowanceOverviewViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get(), allowanceOverviewUiMapperProvider.get(), getAllowanceOverviewProvider.get());
    // These four calls must mirror BaseViewModel_MembersInjector.injectMembers. A field added
    // there but not here would stay unset on view models built by this factory.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // The instance is returned only after all four analytics fields have been written.
    return instance;
  }

  /**
   * Argument order must match the constructor: the five constructor providers come first, then the
   * four analytics providers. Each call returns a new factory.
   */
  public static AllowanceOverviewViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AllowanceOverviewUiMapper> allowanceOverviewUiMapperProvider,
      Provider<GetAllowanceOverview> getAllowanceOverviewProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new AllowanceOverviewViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, allowanceOverviewUiMapperProvider, getAllowanceOverviewProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Builds the view model without field injection. A caller using this method directly must set
   * the analytics fields itself, for example through BaseViewModel_MembersInjector's static
   * setters.
   */
  public static AllowanceOverviewViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, CoroutineContextProvider dispatchers,
      AllowanceOverviewUiMapper allowanceOverviewUiMapper,
      GetAllowanceOverview getAllowanceOverview) {
    return new AllowanceOverviewViewModel(countryRepository, languageRepository, dispatchers, allowanceOverviewUiMapper, getAllowanceOverview);
  }
}
