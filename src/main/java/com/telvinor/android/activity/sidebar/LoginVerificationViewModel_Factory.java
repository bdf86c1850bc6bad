/*
 * Produces LoginVerificationViewModel instances in two stages. First, five dependencies go through
 * the constructor: a clock, a user authenticator, country and language repositories and a
 * dispatcher provider. Then four analytics dependencies are assigned through the static setters of
 * BaseViewModel_MembersInjector. All nine providers are stored at construction and all nine are
 * read on every get call. newInstance performs only the first stage, so a view model obtained from
 * it lacks the analytics fields until something such as LoginVerificationViewModel_MembersInjector
 * sets them.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.authentication.AuthenticateUser;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.util.SystemClock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginVerificationViewModel_Factory implements Factory<LoginVerificationViewModel> {
  private final Provider<SystemClock> systemClockProvider;

  private final Provider<AuthenticateUser> authenticateUserProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * The constructor stores nine providers without reading any of them. The first five feed the
   * constructor and the last four feed the inherited setters.
   */
  public LoginVerificationViewModel_Factory(Provider<SystemClock> systemClockProvider,
      Provider<AuthenticateUser> authenticateUserProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.systemClockProvider = systemClockProvider;
    this.authenticateUserProvider = authenticateUserProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public LoginVerificationViewModel get() {
    // The constructor arguments are read and used first, because the instance has to exist before
    // any of its fields can be assigned.
    LoginVerificationViewModel instance = newInstance(systemClockProvider.get(), authenticateUserProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get());
    // The title manager, screen-name manager, tracking manager and select-item repository are
    // assigned only after construction. Code running inside the view model's constructor therefore
    // cannot rely on these fields holding the injected values.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // Every get returns a new view model, and this factory keeps no reference to it.
    return instance;
  }

  /**
   * create mirrors the constructor's nine parameters in order. Each parameter has a distinct
   * provider type, so a misplaced argument is rejected at compile time.
   */
  public static LoginVerificationViewModel_Factory create(
      Provider<SystemClock> systemClockProvider,
      Provider<AuthenticateUser> authenticateUserProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new LoginVerificationViewModel_Factory(systemClockProvider, authenticateUserProvider, countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * newInstance passes only the five constructor arguments. A caller using it directly must set
   * the four analytics fields itself, which get does and this method does not.
   */
  public static LoginVerificationViewModel newInstance(SystemClock systemClock,
      AuthenticateUser authenticateUser, CountryRepository countryRepository,
      LanguageRepository languageRepository, CoroutineContextProvider dispatchers) {
    return new LoginVerificationViewModel(systemClock, authenticateUser, countryRepository, languageRepository, dispatchers);
  }
}
