/*
 * Builds a LoginViewModel in two stages: six dependencies go into its constructor, then four
 * analytics members of the base view model class are set on the finished object through
 * BaseViewModel_MembersInjector. The factory stores ten providers, one per dependency, and draws
 * from each one once on every get() call. create() and the constructor take the same ten providers
 * in the same order, while newInstance() skips the providers and the member step entirely.
 */
package com.telvinor.android.activity.sidebar.login;

import com.telvinor.android.activity.content.AnalyticsReferralConverter;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.authentication.AuthenticateUser;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Providers are held rather than resolved values, so no dependency is fetched until get() runs;
   * none is checked for null here, so a null provider fails only on the first get().
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AuthenticateUser> authenticateUserProvider;

  private final Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider;

  private final Provider<AnalyticsReferralConverter> analyticsReferralConverterProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  public LoginViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AuthenticateUser> authenticateUserProvider,
      Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider,
      Provider<AnalyticsReferralConverter> analyticsReferralConverterProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.authenticateUserProvider = authenticateUserProvider;
    this.loginTypeMapperProvider = loginTypeMapperProvider;
    this.analyticsReferralConverterProvider = analyticsReferralConverterProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // The six constructor arguments are resolved left to right in this order before the object
    // exists; whatever each provider returns, null included, is passed on unchecked.
    LoginViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get(), authenticateUserProvider.get(), loginTypeMapperProvider.get(), analyticsReferralConverterProvider.get());
    // Member injection runs only after the constructor has returned, so code in the LoginViewModel
    // constructor would see these four analytics members unset.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // Example: three get() calls make three LoginViewModel objects and call each of the ten
    // providers three times; whether those objects share dependencies depends on what the
    // providers return.
    return instance;
  }

  /**
   * Static entry point that wraps the ten providers unchanged; it resolves nothing itself.
   */
  public static LoginViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AuthenticateUser> authenticateUserProvider,
      Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider,
      Provider<AnalyticsReferralConverter> analyticsReferralConverterProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new LoginViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, authenticateUserProvider, loginTypeMapperProvider, analyticsReferralConverterProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Constructs the object from already resolved values and injects no members, so a caller using
   * it alone must set the four analytics members itself, for example through
   * LoginViewModel_MembersInjector.
   */
  public static LoginViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, CoroutineContextProvider dispatchers,
      AuthenticateUser authenticateUser, AnalyticsLoginTypeMapper loginTypeMapper,
      AnalyticsReferralConverter analyticsReferralConverter) {
    return new LoginViewModel(countryRepository, languageRepository, dispatchers, authenticateUser, loginTypeMapper, analyticsReferralConverter);
  }
}
