/*
 * Builds SidebarViewModel objects for Dagger from eighteen Provider objects stored when the
 * factory is made. Each call to get() resolves fourteen providers, in a fixed order, as
 * constructor arguments through newInstance. It then resolves the remaining four analytics
 * providers and hands them to BaseViewModel_MembersInjector's static inject methods on the new
 * object. The create method and the public constructor only capture providers, so no dependency is
 * resolved until get() runs. Every get() call reaches the constructor through newInstance, so it
 * returns a new SidebarViewModel.
 */
package com.telvinor.android.core.sidebar;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.country.GetSortedCountries;
import com.telvinor.android.core.country.SetCountry;
import com.telvinor.android.core.legal.usecase.GetLegalInfo;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo;
import com.telvinor.android.domain.allowance.usecase.GetUserAllowance;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.usecase.GetStampCardFeature;
import com.telvinor.android.domain.feedback.usecase.GetFeedbackForm;
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so a graph can ask for a SidebarViewModel through a single get()
 * call without knowing how it is built.
 */
public final class SidebarViewModel_Factory implements Factory<SidebarViewModel> {
  /**
   * The providers from here through commonAnalyticsInteractorProvider feed the SidebarViewModel
   * constructor, in the same order as its parameters.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SetCountry> setCountryProvider;

  private final Provider<LoadPaymentMethods> loadPaymentMethodsProvider;

  private final Provider<GetUserAllowance> getUserAllowanceProvider;

  private final Provider<GetLegalInfo> getLegalInfoProvider;

  private final Provider<GetSortedCountries> sortCountriesProvider;

  private final Provider<GetStampCardFeature> getStampCardFeatureProvider;

  private final Provider<GetFeedbackForm> getFeedbackFormProvider;

  private final Provider<FeatureFlagClient> featureFlagClientProvider;

  private final Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider;

  /**
   * This provider and the three after it are not constructor arguments; get() applies them to the
   * finished instance through BaseViewModel_MembersInjector.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Only stores the providers and calls get() on none of them, so building the factory never
   * creates a dependency; a provider that fails to resolve fails later, inside get().
   */
  public SidebarViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SetCountry> setCountryProvider,
      Provider<LoadPaymentMethods> loadPaymentMethodsProvider,
      Provider<GetUserAllowance> getUserAllowanceProvider,
      Provider<GetLegalInfo> getLegalInfoProvider,
      Provider<GetSortedCountries> sortCountriesProvider,
      Provider<GetStampCardFeature> getStampCardFeatureProvider,
      Provider<GetFeedbackForm> getFeedbackFormProvider,
      Provider<FeatureFlagClient> featureFlagClientProvider,
      Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getLoyaltyPointsInfoProvider = getLoyaltyPointsInfoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.setCountryProvider = setCountryProvider;
    this.loadPaymentMethodsProvider = loadPaymentMethodsProvider;
    this.getUserAllowanceProvider = getUserAllowanceProvider;
    this.getLegalInfoProvider = getLegalInfoProvider;
    this.sortCountriesProvider = sortCountriesProvider;
    this.getStampCardFeatureProvider = getStampCardFeatureProvider;
    this.getFeedbackFormProvider = getFeedbackFormProvider;
    this.featureFlagClientProvider = featureFlagClientProvider;
    this.commonAnalyticsInteractorProvider = commonAnalyticsInteractorProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  /**
   * Resolves each of the eighteen providers once per call, so a provider that hands out new
   * objects gives each SidebarViewModel its own copy.
   */
  @Override
  public SidebarViewModel get() {
    // Java evaluates arguments left to right, so the fourteen providers are resolved in parameter
    // order; if one throws, the later ones are never asked and no instance is made.
    SidebarViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get(), getLoyaltyPointsInfoProvider.get(), userRepositoryProvider.get(), setCountryProvider.get(), loadPaymentMethodsProvider.get(), getUserAllowanceProvider.get(), getLegalInfoProvider.get(), sortCountriesProvider.get(), getStampCardFeatureProvider.get(), getFeedbackFormProvider.get(), featureFlagClientProvider.get(), commonAnalyticsInteractorProvider.get());
    // Member injection happens only after the constructor returns, so code that runs during
    // SidebarViewModel's construction cannot yet see these four analytics dependencies set.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // By this point all four member injections have run, so the caller receives a fully wired
    // instance.
    return instance;
  }

  /**
   * Static entry point that takes the same eighteen providers in the same order as the
   * constructor; since all eighteen types differ, a misordered argument fails to compile.
   */
  public static SidebarViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SetCountry> setCountryProvider,
      Provider<LoadPaymentMethods> loadPaymentMethodsProvider,
      Provider<GetUserAllowance> getUserAllowanceProvider,
      Provider<GetLegalInfo> getLegalInfoProvider,
      Provider<GetSortedCountries> sortCountriesProvider,
      Provider<GetStampCardFeature> getStampCardFeatureProvider,
      Provider<GetFeedbackForm> getFeedbackFormProvider,
      Provider<FeatureFlagClient> featureFlagClientProvider,
      Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new SidebarViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, getLoyaltyPointsInfoProvider, userRepositoryProvider, setCountryProvider, loadPaymentMethodsProvider, getUserAllowanceProvider, getLegalInfoProvider, sortCountriesProvider, getStampCardFeatureProvider, getFeedbackFormProvider, featureFlagClientProvider, commonAnalyticsInteractorProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Takes already resolved objects rather than providers and covers only the fourteen constructor
   * arguments. Unlike get(), it does not call the BaseViewModel_MembersInjector methods, so the
   * four analytics dependencies stay as the constructor leaves them.
   */
  public static SidebarViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, CoroutineContextProvider dispatchers,
      GetLoyaltyPointsInfo getLoyaltyPointsInfo, UserRepository userRepository,
      SetCountry setCountry, LoadPaymentMethods loadPaymentMethods,
      GetUserAllowance getUserAllowance, GetLegalInfo getLegalInfo,
      GetSortedCountries sortCountries, GetStampCardFeature getStampCardFeature,
      GetFeedbackForm getFeedbackForm, FeatureFlagClient featureFlagClient,
      CommonAnalyticsInteractor commonAnalyticsInteractor) {
    return new SidebarViewModel(countryRepository, languageRepository, dispatchers, getLoyaltyPointsInfo, userRepository, setCountry, loadPaymentMethods, getUserAllowance, getLegalInfo, sortCountries, getStampCardFeature, getFeedbackForm, featureFlagClient, commonAnalyticsInteractor);
  }
}
