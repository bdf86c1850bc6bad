/*
 * Builds a SocialLoginViewModel in two stages: seven dependencies, including a social
 * authentication use case, a logout use case and Facebook and Google login UI mappers, go into its
 * constructor, then four analytics members of the base view model class are set afterwards through
 * BaseViewModel_MembersInjector. Eleven providers are stored, one per dependency, and each get()
 * draws from every one of them once. create() mirrors the constructor, while newInstance() takes
 * resolved values and skips the member step.
 */
package com.telvinor.android.activity.sidebar.login;

import com.telvinor.android.activity.sidebar.login.uimapper.FacebookLoginUiMapper;
import com.telvinor.android.activity.sidebar.login.uimapper.GoogleLoginUiMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.authentication.AuthenticateSocialUser;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.usecase.Logout;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialLoginViewModel_Factory implements Factory<SocialLoginViewModel> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * Holds the AuthenticateSocialUser use case even though the field name drops the word Social;
   * its fourth position is what routes it to the constructor.
   */
  private final Provider<AuthenticateSocialUser> authenticateUserProvider;

  /**
   * Logout is a constructor dependency here, unlike in LoginViewModel_Factory, which has no such
   * provider.
   */
  private final Provider<Logout> logoutProvider;

  /**
   * The two UI mapper providers come sixth and seventh, Facebook before Google, matching the
   * constructor's last two parameters.
   */
  private final Provider<FacebookLoginUiMapper> facebookLoginUiMapperProvider;

  private final Provider<GoogleLoginUiMapper> googleLoginUiMapperProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * The eleven providers are stored as given with no null check, so a missing one shows up only as
   * a NullPointerException inside get().
   */
  public SocialLoginViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AuthenticateSocialUser> authenticateUserProvider, Provider<Logout> logoutProvider,
      Provider<FacebookLoginUiMapper> facebookLoginUiMapperProvider,
      Provider<GoogleLoginUiMapper> googleLoginUiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.authenticateUserProvider = authenticateUserProvider;
    this.logoutProvider = logoutProvider;
    this.facebookLoginUiMapperProvider = facebookLoginUiMapperProvider;
    this.googleLoginUiMapperProvider = googleLoginUiMapperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public SocialLoginViewModel get() {
    // Resolves the seven constructor arguments left to right, in the order the
    // SocialLoginViewModel constructor expects them, before any member is set.
    SocialLoginViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get(), authenticateUserProvider.get(), logoutProvider.get(), facebookLoginUiMapperProvider.get(), googleLoginUiMapperProvider.get());
    // Runs only after construction, so the view model's constructor cannot yet use these four
    // analytics members.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // Example: two get() calls build two view models and call each of the eleven providers twice,
    // 22 provider calls in all.
    return instance;
  }

  /**
   * Static entry point taking the eleven providers in the constructor's order and wrapping them
   * unchanged.
   */
  public static SocialLoginViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AuthenticateSocialUser> authenticateUserProvider, Provider<Logout> logoutProvider,
      Provider<FacebookLoginUiMapper> facebookLoginUiMapperProvider,
      Provider<GoogleLoginUiMapper> googleLoginUiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new SocialLoginViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, authenticateUserProvider, logoutProvider, facebookLoginUiMapperProvider, googleLoginUiMapperProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Skips member injection, so a view model made here lacks the four analytics members until
   * SocialLoginViewModel_MembersInjector or the base setters fill them.
   */
  public static SocialLoginViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, CoroutineContextProvider dispatchers,
      AuthenticateSocialUser authenticateUser, Logout logout,
      FacebookLoginUiMapper facebookLoginUiMapper, GoogleLoginUiMapper googleLoginUiMapper) {
    return new SocialLoginViewModel(countryRepository, languageRepository, dispatchers, authenticateUser, logout, facebookLoginUiMapper, googleLoginUiMapper);
  }
}
