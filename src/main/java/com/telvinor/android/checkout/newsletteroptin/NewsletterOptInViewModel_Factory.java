/*
 * Builds NewsletterOptInViewModel in two stages for Dagger. get() first resolves eight providers
 * and passes them to the constructor through newInstance, then resolves four more and hands each
 * to a BaseViewModel_MembersInjector method, the same four steps
 * NewsletterOptInViewModel_MembersInjector performs. The twelve final provider fields are the only
 * state, set once in the constructor and read on every get(). Calling newInstance alone yields a
 * view model that has gone through the constructor but none of the four inject steps.
 */
package com.telvinor.android.checkout.newsletteroptin;

import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetNewsletterSubscription;
import com.telvinor.android.core.checkout.form.usecase.GetNewsletterOptInState;
import com.telvinor.android.core.checkout.form.usecase.SetNewsletterOptInState;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.usecase.GetOrderMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsletterOptInViewModel_Factory implements Factory<NewsletterOptInViewModel> {
  /**
   * The first eight providers feed the constructor, in the order they are declared here.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider;

  private final Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider;

  private final Provider<SetNewsletterOptInState> setNewsletterOptInStateProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  /**
   * This field holds an AnalyticsOrderModeMapper under the name deliveryTypeMapperProvider; it
   * reaches the constructor as deliveryTypeMapper.
   */
  private final Provider<AnalyticsOrderModeMapper> deliveryTypeMapperProvider;

  /**
   * These four providers never reach the constructor; get() resolves them only after the instance
   * exists and passes them to BaseViewModel_MembersInjector.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Parameter order must line up with create; adding a dependency means deciding whether it is a
   * constructor argument or an inject step and updating get() to match.
   */
  public NewsletterOptInViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider,
      Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider,
      Provider<SetNewsletterOptInState> setNewsletterOptInStateProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<AnalyticsOrderModeMapper> deliveryTypeMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getNewsletterSubscriptionProvider = getNewsletterSubscriptionProvider;
    this.getNewsletterOptInStateProvider = getNewsletterOptInStateProvider;
    this.setNewsletterOptInStateProvider = setNewsletterOptInStateProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public NewsletterOptInViewModel get() {
    // Constructs first; the eight get() calls run left to right, so countryRepository is resolved
    // before deliveryTypeMapper.
    NewsletterOptInViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get(), getNewsletterSubscriptionProvider.get(), getNewsletterOptInStateProvider.get(), setNewsletterOptInStateProvider.get(), getOrderModeProvider.get(), deliveryTypeMapperProvider.get());
    // Runs after newInstance returns, so whatever these four calls set is not in place while the
    // constructor runs; they go in the order title manager, screen name manager, tracking manager,
    // select item repository, matching injectMembers in NewsletterOptInViewModel_MembersInjector.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // Returned only after all four inject steps, so a caller of get() never sees the view model
    // between stages; if a provider throws, nothing is returned.
    return instance;
  }

  /**
   * Stores the twelve providers without resolving any of them.
   */
  public static NewsletterOptInViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetNewsletterSubscription> getNewsletterSubscriptionProvider,
      Provider<GetNewsletterOptInState> getNewsletterOptInStateProvider,
      Provider<SetNewsletterOptInState> setNewsletterOptInStateProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<AnalyticsOrderModeMapper> deliveryTypeMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new NewsletterOptInViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, getNewsletterSubscriptionProvider, getNewsletterOptInStateProvider, setNewsletterOptInStateProvider, getOrderModeProvider, deliveryTypeMapperProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Takes only the eight constructor dependencies; a caller using it directly gets none of the
   * four analytics values and must supply them, for example through
   * NewsletterOptInViewModel_MembersInjector.injectMembers.
   */
  public static NewsletterOptInViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, CoroutineContextProvider dispatchers,
      GetNewsletterSubscription getNewsletterSubscription,
      GetNewsletterOptInState getNewsletterOptInState,
      SetNewsletterOptInState setNewsletterOptInState, GetOrderMode getOrderMode,
      AnalyticsOrderModeMapper deliveryTypeMapper) {
    return new NewsletterOptInViewModel(countryRepository, languageRepository, dispatchers, getNewsletterSubscription, getNewsletterOptInState, setNewsletterOptInState, getOrderMode, deliveryTypeMapper);
  }
}
