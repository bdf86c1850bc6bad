/*
 * Builds a LoyaltyPointsViewModel in two stages. First, get() resolves four providers and passes
 * their values to the constructor through newInstance. Then it resolves four more and hands each
 * one to a BaseViewModel_MembersInjector setter on the new object. The eight providers are stored
 * when the factory is built and are only read inside get(), so nothing is resolved until an
 * instance is asked for. create is a static route to the same constructor, and newInstance builds
 * the view model from plain values without any providers.
 */
package com.telvinor.android.core.loyaltypoints;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyPointsViewModel_Factory implements Factory<LoyaltyPointsViewModel> {
  /**
   * Held as a Provider rather than a value, so the dependency is only asked for when get() runs,
   * not when the factory is built.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider;

  /**
   * This provider and the three after it feed member injection rather than the constructor, and
   * they are used in get() in the same order they are declared here.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  public LoyaltyPointsViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getLoyaltyPointsInfoProvider = getLoyaltyPointsInfoProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public LoyaltyPointsViewModel get() {
    // Java evaluates constructor arguments left to right, so these four providers are called in
    // this order before any analytics provider. One get() call makes eight provider calls in all:
    // four here and four in the injection lines below. If one of these providers throws, none of
    // the later ones is called and no instance is returned.
    LoyaltyPointsViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get(), getLoyaltyPointsInfoProvider.get());
    // Injection runs only after the constructor has returned. So the constructor body cannot count
    // on the four analytics values being set through this path. The order is fixed: title manager,
    // screen name manager, tracking manager, then select item repository.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  public static LoyaltyPointsViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new LoyaltyPointsViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, getLoyaltyPointsInfoProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Takes the four constructor values directly and does no member injection. An instance built
   * here lacks the four analytics dependencies unless a caller supplies them separately, for
   * example with LoyaltyPointsViewModel_MembersInjector.
   */
  public static LoyaltyPointsViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, CoroutineContextProvider dispatchers,
      GetLoyaltyPointsInfo getLoyaltyPointsInfo) {
    return new LoyaltyPointsViewModel(countryRepository, languageRepository, dispatchers, getLoyaltyPointsInfo);
  }
}
