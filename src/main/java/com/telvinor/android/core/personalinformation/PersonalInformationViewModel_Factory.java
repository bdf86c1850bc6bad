/*
 * Builds PersonalInformationViewModel objects on demand from eleven providers held in final
 * fields. get() first pulls seven dependencies and passes them to the constructor through
 * newInstance, then pulls four analytics dependencies and sets them on the finished object through
 * the shared BaseViewModel_MembersInjector helpers. The order is fixed, because the object has to
 * exist before anything can be injected into it. The static create and newInstance methods let
 * callers build the factory, or the view model itself, without going through get().
 */
package com.telvinor.android.core.personalinformation;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.usecase.ClearNewsletterOptInCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInformationViewModel_Factory implements Factory<PersonalInformationViewModel> {
  /**
   * The providers from here through clearNewsletterOptInCacheProvider supply the seven constructor
   * arguments, in the order newInstance expects them.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewsletterSubscriptionRemoteDataSource> dataSourceProvider;

  private final Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider;

  /**
   * The last four providers are not constructor inputs; get() uses them only after construction,
   * to fill the base view model members.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Stores each provider as given and fetches nothing, so no dependency is created until get()
   * runs.
   */
  public PersonalInformationViewModel_Factory(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewsletterSubscriptionRemoteDataSource> dataSourceProvider,
      Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.clearNewsletterOptInCacheProvider = clearNewsletterOptInCacheProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public PersonalInformationViewModel get() {
    // Each provider's get() is called once per call to this method. Whether two view models share
    // a repository therefore depends on how those providers behave, not on this class.
    PersonalInformationViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get(), clientIdsRepositoryProvider.get(), userRepositoryProvider.get(), dataSourceProvider.get(), clearNewsletterOptInCacheProvider.get());
    // Member injection has to follow construction. These four calls set the analytics title
    // manager, screen name manager, tracking manager and select-item analytics repository on the
    // new instance before it is returned.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the same eleven providers in the same order.
   */
  public static PersonalInformationViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewsletterSubscriptionRemoteDataSource> dataSourceProvider,
      Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new PersonalInformationViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, clientIdsRepositoryProvider, userRepositoryProvider, dataSourceProvider, clearNewsletterOptInCacheProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Calls the seven-argument constructor only. It does not perform the four member injections that
   * get() adds, so a caller using it directly must supply those separately, for example through
   * the members injector.
   */
  public static PersonalInformationViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, CoroutineContextProvider dispatchers,
      ClientIdsRepository clientIdsRepository, UserRepository userRepository,
      NewsletterSubscriptionRemoteDataSource dataSource,
      ClearNewsletterOptInCache clearNewsletterOptInCache) {
    return new PersonalInformationViewModel(countryRepository, languageRepository, dispatchers, clientIdsRepository, userRepository, dataSource, clearNewsletterOptInCache);
  }
}
