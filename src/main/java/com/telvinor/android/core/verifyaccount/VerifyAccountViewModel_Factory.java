/*
 * Builds a VerifyAccountViewModel for Dagger in two stages. Four providers feed the constructor,
 * then four analytics-related providers are applied through BaseViewModel_MembersInjector setters.
 * The factory holds only providers and asks each one for a value on every get() call, so whether
 * instances are shared depends on how those providers are bound. create() and the constructor wire
 * the factory in the same way, and newInstance() performs only the constructor stage.
 */
package com.telvinor.android.core.verifyaccount;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.usecase.ResendVerificationEmail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyAccountViewModel_Factory implements Factory<VerifyAccountViewModel> {
  /**
   * The first four providers are the constructor dependencies, read in get() before any member
   * injection.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<ResendVerificationEmail> resendVerificationEmailProvider;

  /**
   * The last four providers are not passed to the constructor; get() hands their values to
   * BaseViewModel_MembersInjector once the object exists.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get(); a null
   * provider shows up only then, as a NullPointerException.
   */
  public VerifyAccountViewModel_Factory(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<ResendVerificationEmail> resendVerificationEmailProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.resendVerificationEmailProvider = resendVerificationEmailProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public VerifyAccountViewModel get() {
    // Constructor stage: Java evaluates the arguments left to right, so the four constructor
    // providers are resolved in that order before the view model is built.
    VerifyAccountViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get(), resendVerificationEmailProvider.get());
    // Member stage: these setters run only after the constructor has returned, so the analytics
    // title and screen-name managers, tracking manager and select-item repository are not yet set
    // while VerifyAccountViewModel's constructor runs.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards the eight providers unchanged to a new factory; each call
   * yields a distinct factory, unlike the shared instance returned by the parameterless factories
   * in this document.
   */
  public static VerifyAccountViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<ResendVerificationEmail> resendVerificationEmailProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new VerifyAccountViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, resendVerificationEmailProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Performs only the constructor stage, so the returned view model has none of the four base
   * members set; a caller using it directly must inject them, for example through
   * VerifyAccountViewModel_MembersInjector.
   */
  public static VerifyAccountViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, CoroutineContextProvider dispatchers,
      ResendVerificationEmail resendVerificationEmail) {
    return new VerifyAccountViewModel(countryRepository, languageRepository, dispatchers, resendVerificationEmail);
  }
}
