/*
 * Builds PersonalDetailsViewModel objects for Dagger in two phases. First the view model's
 * constructor receives six dependencies, then the four members handled by
 * BaseViewModel_MembersInjector are set after construction. The factory stores only Provider
 * objects and asks each one for a value inside get(), so every get() call constructs a new view
 * model. Whether the dependencies themselves are shared depends on how each Provider was bound.
 * create() is equivalent to the public constructor, and newInstance() performs only the
 * construction phase.
 */
package com.telvinor.android.checkout.personaldetails;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.partnertype.GetPartnerType;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.personaldetails.usecase.GetPersonalDetails;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.usecase.IsLoggedIn;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalDetailsViewModel_Factory implements Factory<PersonalDetailsViewModel> {
  // Held unresolved so that nothing is fetched until get() runs. The first six providers feed the
  // constructor and the last four the post-construction injection.
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetPersonalDetails> getPersonalDetailsProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  private final Provider<GetPartnerType> getPartnerTypeProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  // Only stores the providers and calls none of them, so no dependency is created when the factory
  // itself is built.
  public PersonalDetailsViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetPersonalDetails> getPersonalDetailsProvider,
      Provider<IsLoggedIn> isLoggedInProvider, Provider<GetPartnerType> getPartnerTypeProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getPersonalDetailsProvider = getPersonalDetailsProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.getPartnerTypeProvider = getPartnerTypeProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public PersonalDetailsViewModel get() {
    // Java evaluates the provider calls left to right, so CountryRepository is resolved first and
    // GetPartnerType last. The argument order follows the PersonalDetailsViewModel constructor's
    // parameter list, and because every parameter has a distinct type, a mismatch fails
    // compilation.
    PersonalDetailsViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get(), getPersonalDetailsProvider.get(), isLoggedInProvider.get(), getPartnerTypeProvider.get());
    // Member injection runs only after the constructor has returned. Code in the view model's
    // constructor or initializers therefore cannot rely on these four values being set yet.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  // Static equivalent of the public constructor, taking the same ten providers in the same order.
  public static PersonalDetailsViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetPersonalDetails> getPersonalDetailsProvider,
      Provider<IsLoggedIn> isLoggedInProvider, Provider<GetPartnerType> getPartnerTypeProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new PersonalDetailsViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, getPersonalDetailsProvider, isLoggedInProvider, getPartnerTypeProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  // Builds the view model without the four injected members. A caller using this directly has to
  // apply PersonalDetailsViewModel_MembersInjector, or set those members another way, to match
  // what get() produces.
  public static PersonalDetailsViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, CoroutineContextProvider dispatchers, GetPersonalDetails getPersonalDetails, IsLoggedIn isLoggedIn, GetPartnerType getPartnerType) {
    return new PersonalDetailsViewModel(countryRepository, languageRepository, dispatchers, getPersonalDetails, isLoggedIn, getPartnerType);
  }
}
