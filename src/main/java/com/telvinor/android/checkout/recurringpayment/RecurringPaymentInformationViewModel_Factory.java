/*
 * Builds RecurringPaymentInformationViewModel objects for Dagger in two phases. The constructor
 * first receives seven dependencies: the country and language repositories, the coroutine context
 * provider, the saved-credential deletion and payment-method use cases, and the recurring-payment
 * UI mapper. Four analytics-related members are then set through BaseViewModel_MembersInjector.
 * All eleven dependencies are held as Providers and resolved inside get(), so each get() yields a
 * new view model. create() mirrors the constructor, while newInstance() performs only the
 * construction phase and leaves member injection to
 * RecurringPaymentInformationViewModel_MembersInjector or the caller.
 */
package com.telvinor.android.checkout.recurringpayment;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.recurringpayment.uimapper.RecurringPaymentInformationUiMapper;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.payment.SetSelectedPaymentMethod;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.usecase.DeleteSavedPaymentCredentials;
import com.telvinor.android.usecase.GetPaymentMethod;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecurringPaymentInformationViewModel_Factory implements Factory<RecurringPaymentInformationViewModel> {
  // The first seven providers feed the view model's constructor in declaration order. The last
  // four are used only for member injection after construction.
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<DeleteSavedPaymentCredentials> deleteSavedPaymentCredentialsProvider;

  private final Provider<SetSelectedPaymentMethod> setSelectedPaymentMethodProvider;

  // The mapper is requested through its own Provider, so each get() may receive a new mapper or a
  // shared one, depending on how it is bound.
  private final Provider<RecurringPaymentInformationUiMapper> recurringPaymentInformationUiMapperProvider;

  private final Provider<GetPaymentMethod> getPaymentMethodProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  // Stores the providers without calling them, so no dependency is created until get() runs.
  public RecurringPaymentInformationViewModel_Factory(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<DeleteSavedPaymentCredentials> deleteSavedPaymentCredentialsProvider,
      Provider<SetSelectedPaymentMethod> setSelectedPaymentMethodProvider,
      Provider<RecurringPaymentInformationUiMapper> recurringPaymentInformationUiMapperProvider,
      Provider<GetPaymentMethod> getPaymentMethodProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.deleteSavedPaymentCredentialsProvider = deleteSavedPaymentCredentialsProvider;
    this.setSelectedPaymentMethodProvider = setSelectedPaymentMethodProvider;
    this.recurringPaymentInformationUiMapperProvider = recurringPaymentInformationUiMapperProvider;
    this.getPaymentMethodProvider = getPaymentMethodProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public RecurringPaymentInformationViewModel get() {
    // Arguments are evaluated left to right. The seven providers are therefore asked for values in
    // this order: country, language, dispatchers, delete credentials, set selected method, UI
    // mapper, get payment method. If one of them throws, the view model is not created and the
    // providers later in the list are not called.
    RecurringPaymentInformationViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get(), deleteSavedPaymentCredentialsProvider.get(), setSelectedPaymentMethodProvider.get(), recurringPaymentInformationUiMapperProvider.get(), getPaymentMethodProvider.get());
    // These four calls run in this order after the constructor returns, so the constructor cannot
    // see them. If, for example, the tracking manager provider throws, the exception leaves get()
    // with only the first two members set on an instance that is never returned.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  // Static counterpart of the constructor, with the same eleven providers in the same order.
  // Reordering parameters here has to be matched in the constructor call below.
  public static RecurringPaymentInformationViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<DeleteSavedPaymentCredentials> deleteSavedPaymentCredentialsProvider,
      Provider<SetSelectedPaymentMethod> setSelectedPaymentMethodProvider,
      Provider<RecurringPaymentInformationUiMapper> recurringPaymentInformationUiMapperProvider,
      Provider<GetPaymentMethod> getPaymentMethodProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new RecurringPaymentInformationViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, deleteSavedPaymentCredentialsProvider, setSelectedPaymentMethodProvider, recurringPaymentInformationUiMapperProvider, getPaymentMethodProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  // Parameter order follows the RecurringPaymentInformationViewModel constructor. Because all
  // seven types differ, a mismatch fails compilation rather than passing a dependency to the wrong
  // slot.
  public static RecurringPaymentInformationViewModel newInstance(
      CountryRepository countryRepository, LanguageRepository languageRepository,
      CoroutineContextProvider dispatchers,
      DeleteSavedPaymentCredentials deleteSavedPaymentCredentials,
      SetSelectedPaymentMethod setSelectedPaymentMethod,
      RecurringPaymentInformationUiMapper recurringPaymentInformationUiMapper,
      GetPaymentMethod getPaymentMethod) {
    return new RecurringPaymentInformationViewModel(countryRepository, languageRepository, dispatchers, deleteSavedPaymentCredentials, setSelectedPaymentMethod, recurringPaymentInformationUiMapper, getPaymentMethod);
  }
}
