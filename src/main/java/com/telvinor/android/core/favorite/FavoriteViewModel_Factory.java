/*
 * Builds a FavoriteViewModel for Dagger in two steps. First, four dependencies go into its
 * constructor through newInstance. Then four analytics dependencies are handed over through
 * BaseViewModel_MembersInjector. The constructor or create stores the eight providers once, and
 * get only reads them, so one factory can produce any number of view models. Each get call asks
 * every provider again, so whether view models share instances depends on how those providers are
 * scoped, not on this class.
 */
package com.telvinor.android.core.favorite;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.favorite.FavoriteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  /**
   * The first four providers feed the constructor arguments. The LanguageRepository here is the
   * type from repositories.config.language.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  /**
   * The last four providers are not constructor arguments. After construction, get passes their
   * values to the base view model's member injector.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  public FavoriteViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  /**
   * Providers are called in a fixed order: the four constructor providers left to right, then the
   * four analytics providers in declaration order. If any provider throws, the build stops and no
   * view model is returned.
   */
  @Override
  public FavoriteViewModel get() {
    FavoriteViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get(), favoriteRepositoryProvider.get());
    // These four calls run only after newInstance returns, so FavoriteViewModel's constructor
    // cannot rely on the analytics values supplied here.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the public constructor. Its parameter order must match the
   * field assignments made there, or providers would end up in the wrong fields.
   */
  public static FavoriteViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new FavoriteViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, favoriteRepositoryProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Builds the view model directly from ready values, with no providers involved. Unlike get, it
   * does not run the BaseViewModel_MembersInjector calls, so the four analytics values are left
   * for the caller to supply, for example through FavoriteViewModel_MembersInjector.
   */
  public static FavoriteViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, CoroutineContextProvider dispatchers,
      FavoriteRepository favoriteRepository) {
    return new FavoriteViewModel(countryRepository, languageRepository, dispatchers, favoriteRepository);
  }
}
