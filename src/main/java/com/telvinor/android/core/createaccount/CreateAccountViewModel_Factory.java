/*
 * Builds CreateAccountViewModel objects for Dagger in two stages. get() resolves one object from
 * each of ten providers and passes six of them to the constructor through newInstance. It then
 * hands the other four analytics and tracking objects to BaseViewModel_MembersInjector setters on
 * the new instance. Construction has to come first, because the setters need an existing object.
 * create() only wraps the providers. newInstance() constructs without any member injection.
 */
package com.telvinor.android.core.createaccount;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SetNewsletterSubscription;
import com.telvinor.android.core.legal.usecase.GetLegalInfo;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.usecase.RegisterUser;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved objects, so no dependency is built until get() is called.
 */
public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  /**
   * The first six providers, countryRepositoryProvider through registerUserProvider, feed the
   * constructor. The last four are used only for member injection after construction.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<SetNewsletterSubscription> setNewsletterSubscriptionProvider;

  private final Provider<GetLegalInfo> getLegalInfoProvider;

  private final Provider<RegisterUser> registerUserProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Only stores the providers and calls none of them. A provider that would fail therefore throws
   * only when an instance is requested, not when the factory is built.
   */
  public CreateAccountViewModel_Factory(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<SetNewsletterSubscription> setNewsletterSubscriptionProvider,
      Provider<GetLegalInfo> getLegalInfoProvider,
      Provider<RegisterUser> registerUserProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.setNewsletterSubscriptionProvider = setNewsletterSubscriptionProvider;
    this.getLegalInfoProvider = getLegalInfoProvider;
    this.registerUserProvider = registerUserProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  /**
   * Calls every provider again on each invocation. Whether two ViewModels share a dependency
   * depends on how each provider is scoped, not on this factory.
   */
  @Override
  public CreateAccountViewModel get() {
    // Arguments are evaluated left to right. If one provider throws, the providers to its right
    // are not called and no instance is created.
    CreateAccountViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get(), setNewsletterSubscriptionProvider.get(), getLegalInfoProvider.get(), registerUserProvider.get());
    // The four setters run only after the constructor has returned. Code in the constructor
    // therefore cannot rely on the title manager, screen name manager, tracking manager or
    // select-item repository being set yet.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // The returned instance has all ten dependencies in place: six through the constructor and
    // four through the setters above.
    return instance;
  }

  /**
   * Static entry point that takes the same ten providers in constructor order. Each parameter has
   * a distinct Provider type, so swapping two arguments fails to compile rather than wiring the
   * wrong object.
   */
  public static CreateAccountViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<SetNewsletterSubscription> setNewsletterSubscriptionProvider,
      Provider<GetLegalInfo> getLegalInfoProvider,
      Provider<RegisterUser> registerUserProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new CreateAccountViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, setNewsletterSubscriptionProvider, getLegalInfoProvider, registerUserProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Builds from the six already-resolved constructor dependencies only. A caller using this
   * directly gets an instance whose four BaseViewModel analytics dependencies are unset until
   * CreateAccountViewModel_MembersInjector or the BaseViewModel_MembersInjector setters run on it.
   */
  public static CreateAccountViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, CoroutineContextProvider dispatchers,
      SetNewsletterSubscription setNewsletterSubscription, GetLegalInfo getLegalInfo,
      RegisterUser registerUser) {
    return new CreateAccountViewModel(countryRepository, languageRepository, dispatchers, setNewsletterSubscription, getLegalInfo, registerUser);
  }
}
