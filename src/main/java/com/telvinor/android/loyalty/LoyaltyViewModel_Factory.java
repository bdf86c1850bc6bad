/*
 * Builds LoyaltyViewModel objects for Dagger in two stages. Five providers feed the constructor
 * through newInstance, and four more supply analytics members that are set afterwards through
 * BaseViewModel_MembersInjector. create only stores the nine providers; all work happens in get,
 * which reads every provider once per call. The same four post-construction calls appear in
 * LoyaltyViewModel_MembersInjector, so adding or removing an injected BaseViewModel member means
 * editing both places.
 */
package com.telvinor.android.loyalty;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.loyalty.usecase.GetLoyaltyBannerContent;
import com.telvinor.android.loyalty.presentation.LoyaltyModalUiMapper;
import com.telvinor.android.repositories.config.language.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyViewModel_Factory implements Factory<LoyaltyViewModel> {
  /**
   * The first five providers are constructor dependencies, listed in the order newInstance takes
   * them.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetLoyaltyBannerContent> getLoyaltyBannerContentProvider;

  private final Provider<LoyaltyModalUiMapper> loyaltyUiMapperProvider;

  /**
   * The remaining four providers are not constructor arguments; get reads them only after the
   * object exists and passes their values to BaseViewModel_MembersInjector.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  public LoyaltyViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetLoyaltyBannerContent> getLoyaltyBannerContentProvider,
      Provider<LoyaltyModalUiMapper> loyaltyUiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getLoyaltyBannerContentProvider = getLoyaltyBannerContentProvider;
    this.loyaltyUiMapperProvider = loyaltyUiMapperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public LoyaltyViewModel get() {
    // Arguments are resolved left to right with one get per provider, so a new view model receives
    // new or shared dependencies depending on each provider's scope.
    LoyaltyViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get(), getLoyaltyBannerContentProvider.get(), loyaltyUiMapperProvider.get());
    // Member injection runs only after the constructor returns, so code inside the
    // LoyaltyViewModel constructor cannot rely on these four analytics members being set.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // The instance is returned only after all four injections have run, so every caller of get
    // receives a view model with these members filled in.
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static LoyaltyViewModel_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetLoyaltyBannerContent> getLoyaltyBannerContentProvider,
      Provider<LoyaltyModalUiMapper> loyaltyUiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new LoyaltyViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, getLoyaltyBannerContentProvider, loyaltyUiMapperProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Calls the constructor alone and skips the four member injections that get adds; a caller using
   * it directly must inject them separately, for example through LoyaltyViewModel_MembersInjector.
   */
  public static LoyaltyViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, CoroutineContextProvider dispatchers,
      GetLoyaltyBannerContent getLoyaltyBannerContent, LoyaltyModalUiMapper loyaltyUiMapper) {
    return new LoyaltyViewModel(countryRepository, languageRepository, dispatchers, getLoyaltyBannerContent, loyaltyUiMapper);
  }
}
