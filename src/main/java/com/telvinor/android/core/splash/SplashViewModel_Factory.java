/*
 * Assembles SplashViewModel instances for the Dagger object graph from nineteen providers. Fifteen
 * of them feed the SplashViewModel constructor through newInstance. The last four supply analytics
 * members, which get() sets through BaseViewModel_MembersInjector only after construction. Each
 * get() resolves every provider once, builds one new view model, fills the four members and
 * returns it, so the constructor cannot rely on those four values. The constructor, create and
 * newInstance share one parameter order, so adding or moving a dependency means changing all of
 * them and the argument list in get() together.
 */
package com.telvinor.android.core.splash;

import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.braze.BrazeInitializer;
import com.telvinor.android.braze.usecase.GetBrazeEnabled;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.common.getfeedback.GetFeedbackManager;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
import com.telvinor.android.domain.feedback.usecase.GetFeedbackForm;
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.optimizely.FeatureSourceInitializer;
import com.telvinor.android.optimizely.feature.FeatureSource;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.usecase.GetOrderMode;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Only provider references are held; no dependency is created until get() is called.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * This field and the fourteen after it are constructor dependencies, declared in the order
   * newInstance takes them.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<GetFeedbackForm> getFeedbackFormProvider;

  private final Provider<LoadPaymentMethods> loadPaymentMethodsProvider;

  private final Provider<UserFlagRepository> userFlagRepositoryProvider;

  /**
   * Supplies a ClientIdsRepository, which the view model receives as clientRepository.
   */
  private final Provider<ClientIdsRepository> clientRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider;

  private final Provider<GetFeedbackManager> getFeedbackManagerProvider;

  /**
   * Supplies the CoroutineContextProvider that the view model receives as dispatchers.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetBrazeEnabled> getBrazeEnabledProvider;

  private final Provider<BrazeInitializer> brazeInitializerProvider;

  private final Provider<FeatureSourceInitializer> featureSourceInitializerProvider;

  /**
   * This is the last constructor dependency; newInstance takes it as its fifteenth argument.
   */
  private final Provider<FeatureSource> featureSourceProvider;

  /**
   * This field and the three after it are not constructor arguments. get() uses them for member
   * injection after the view model exists.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Stores the providers without calling any of them, so building the factory resolves nothing.
   */
  public SplashViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<GetFeedbackForm> getFeedbackFormProvider,
      Provider<LoadPaymentMethods> loadPaymentMethodsProvider,
      Provider<UserFlagRepository> userFlagRepositoryProvider,
      Provider<ClientIdsRepository> clientRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider,
      Provider<GetFeedbackManager> getFeedbackManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetBrazeEnabled> getBrazeEnabledProvider,
      Provider<BrazeInitializer> brazeInitializerProvider,
      Provider<FeatureSourceInitializer> featureSourceInitializerProvider,
      Provider<FeatureSource> featureSourceProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.getFeedbackFormProvider = getFeedbackFormProvider;
    this.loadPaymentMethodsProvider = loadPaymentMethodsProvider;
    this.userFlagRepositoryProvider = userFlagRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsOrderModeMapperProvider = analyticsOrderModeMapperProvider;
    this.getFeedbackManagerProvider = getFeedbackManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getBrazeEnabledProvider = getBrazeEnabledProvider;
    this.brazeInitializerProvider = brazeInitializerProvider;
    this.featureSourceInitializerProvider = featureSourceInitializerProvider;
    this.featureSourceProvider = featureSourceProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Resolves the fifteen constructor dependencies left to right and builds the view model. The
    // four analytics providers have not been called yet at this point.
    SplashViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), getOrderModeProvider.get(), getFeedbackFormProvider.get(), loadPaymentMethodsProvider.get(), userFlagRepositoryProvider.get(), clientRepositoryProvider.get(), userRepositoryProvider.get(), analyticsOrderModeMapperProvider.get(), getFeedbackManagerProvider.get(), dispatchersProvider.get(), getBrazeEnabledProvider.get(), brazeInitializerProvider.get(), featureSourceInitializerProvider.get(), featureSourceProvider.get());
    // Member injection runs only after the constructor has returned, so nothing the
    // SplashViewModel constructor does can see these four values. They are set in the same order
    // as in SplashViewModel_MembersInjector.injectMembers.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // The returned instance already carries all four injected members, so a caller that uses get()
    // needs no separate member injection.
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking all nineteen providers in the same order.
   */
  public static SplashViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<GetFeedbackForm> getFeedbackFormProvider,
      Provider<LoadPaymentMethods> loadPaymentMethodsProvider,
      Provider<UserFlagRepository> userFlagRepositoryProvider,
      Provider<ClientIdsRepository> clientRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider,
      Provider<GetFeedbackManager> getFeedbackManagerProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetBrazeEnabled> getBrazeEnabledProvider,
      Provider<BrazeInitializer> brazeInitializerProvider,
      Provider<FeatureSourceInitializer> featureSourceInitializerProvider,
      Provider<FeatureSource> featureSourceProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new SplashViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, getOrderModeProvider, getFeedbackFormProvider, loadPaymentMethodsProvider, userFlagRepositoryProvider, clientRepositoryProvider, userRepositoryProvider, analyticsOrderModeMapperProvider, getFeedbackManagerProvider, dispatchersProvider, getBrazeEnabledProvider, brazeInitializerProvider, featureSourceInitializerProvider, featureSourceProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Creates a view model from resolved dependencies but does not set the four analytics members.
   * get() and SplashViewModel_MembersInjector are the shown paths that set them.
   */
  public static SplashViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, GetOrderMode getOrderMode,
      GetFeedbackForm getFeedbackForm, LoadPaymentMethods loadPaymentMethods,
      UserFlagRepository userFlagRepository, ClientIdsRepository clientRepository,
      UserRepository userRepository, AnalyticsOrderModeMapper analyticsOrderModeMapper,
      GetFeedbackManager getFeedbackManager, CoroutineContextProvider dispatchers,
      GetBrazeEnabled getBrazeEnabled, BrazeInitializer brazeInitializer,
      FeatureSourceInitializer featureSourceInitializer, FeatureSource featureSource) {
    return new SplashViewModel(countryRepository, languageRepository, getOrderMode, getFeedbackForm, loadPaymentMethods, userFlagRepository, clientRepository, userRepository, analyticsOrderModeMapper, getFeedbackManager, dispatchers, getBrazeEnabled, brazeInitializer, featureSourceInitializer, featureSource);
  }
}
