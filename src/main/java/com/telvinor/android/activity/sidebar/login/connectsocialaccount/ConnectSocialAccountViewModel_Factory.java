/*
 * Builds ConnectSocialAccountViewModel in two phases. First, get() pulls six constructor
 * dependencies from their providers and passes them to newInstance. Then it pulls four analytics
 * dependencies and has BaseViewModel_MembersInjector set them on the new instance. All ten
 * providers are fixed once, by the constructor or by create, and each get() asks every provider
 * again and constructs a new view model. Because the analytics values are set only after the
 * constructor returns, the view model's constructor cannot use them.
 */
package com.telvinor.android.activity.sidebar.login.connectsocialaccount;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.common.tools.AccessibilityUtils;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.authentication.AuthenticateUser;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.usecase.Logout;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectSocialAccountViewModel_Factory implements Factory<ConnectSocialAccountViewModel> {
  /**
   * The first six provider fields feed the constructor and the last four feed the base view-model
   * setters; each is read only inside get().
   */
  private final Provider<AuthenticateUser> authenticateUserProvider;

  private final Provider<Logout> logoutProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  /**
   * Holds a Provider of CoroutineContextProvider, not the context provider itself; get() unwraps
   * it and passes it as the sixth constructor argument.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  public ConnectSocialAccountViewModel_Factory(Provider<AuthenticateUser> authenticateUserProvider,
      Provider<Logout> logoutProvider, Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    // Only stores the providers and calls none of them, so building this object never creates a
    // dependency; the first get() does.
    this.authenticateUserProvider = authenticateUserProvider;
    this.logoutProvider = logoutProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public ConnectSocialAccountViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in constructor
    // order; if any of them throws, no view model is created and the later providers are not
    // called.
    ConnectSocialAccountViewModel instance = newInstance(authenticateUserProvider.get(), logoutProvider.get(), accessibilityUtilsProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get());
    // Setter injection follows construction; if one of these providers throws partway, the
    // half-filled instance is dropped and never returned.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // The returned object has all ten dependencies set: six through its constructor and four
    // through the base setters above.
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same ten providers in the same order; it
   * only wraps them in a new factory.
   */
  public static ConnectSocialAccountViewModel_Factory create(
      Provider<AuthenticateUser> authenticateUserProvider, Provider<Logout> logoutProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new ConnectSocialAccountViewModel_Factory(authenticateUserProvider, logoutProvider, accessibilityUtilsProvider, countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Builds the view model from values the caller already has, with no providers involved; it skips
   * the four analytics setters, which only get() applies.
   */
  public static ConnectSocialAccountViewModel newInstance(AuthenticateUser authenticateUser,
      Logout logout, AccessibilityUtils accessibilityUtils, CountryRepository countryRepository,
      LanguageRepository languageRepository, CoroutineContextProvider dispatchers) {
    return new ConnectSocialAccountViewModel(authenticateUser, logout, accessibilityUtils, countryRepository, languageRepository, dispatchers);
  }
}
