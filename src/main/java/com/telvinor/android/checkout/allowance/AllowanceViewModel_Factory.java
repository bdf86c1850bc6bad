/*
 * Builds fully wired AllowanceViewModel instances from thirteen providers. Nine of them supply
 * constructor arguments, which get() resolves and passes to newInstance. The other four supply
 * analytics collaborators, which get() then sets through BaseViewModel_MembersInjector once the
 * object exists. The create method pairs a set of providers with a new factory. newInstance builds
 * a view model with no member injection, so an object made by newInstance alone lacks the four
 * analytics members until they are injected separately.
 */
package com.telvinor.android.checkout.allowance;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.allowance.usecase.GetAllowanceReference;
import com.telvinor.android.domain.allowance.usecase.GetSelectedAllowance;
import com.telvinor.android.domain.allowance.usecase.RemoveAllowanceReference;
import com.telvinor.android.domain.allowance.usecase.RemoveSelectedAllowance;
import com.telvinor.android.domain.allowance.usecase.SetAllowanceReference;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.usecase.GetPaymentMethod;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, not dependency instances, so nothing is resolved until get() is called,
 * and each call resolves every provider again.
 */
public final class AllowanceViewModel_Factory implements Factory<AllowanceViewModel> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  /**
   * Supplies the CoroutineContextProvider that reaches the view model under the parameter name
   * dispatchers.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetSelectedAllowance> getSelectedAllowanceProvider;

  private final Provider<RemoveSelectedAllowance> removeSelectedAllowanceProvider;

  private final Provider<GetPaymentMethod> getPaymentMethodProvider;

  private final Provider<GetAllowanceReference> getAllowanceReferenceProvider;

  private final Provider<SetAllowanceReference> setAllowanceReferenceProvider;

  private final Provider<RemoveAllowanceReference> removeAllowanceReferenceProvider;

  /**
   * This provider and the next three are not constructor arguments; get() uses them only for
   * member injection after the instance exists.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  public AllowanceViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetSelectedAllowance> getSelectedAllowanceProvider,
      Provider<RemoveSelectedAllowance> removeSelectedAllowanceProvider,
      Provider<GetPaymentMethod> getPaymentMethodProvider,
      Provider<GetAllowanceReference> getAllowanceReferenceProvider,
      Provider<SetAllowanceReference> setAllowanceReferenceProvider,
      Provider<RemoveAllowanceReference> removeAllowanceReferenceProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    // Stores each provider unchanged and calls none of them, so building the factory creates no
    // dependencies.
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getSelectedAllowanceProvider = getSelectedAllowanceProvider;
    this.removeSelectedAllowanceProvider = removeSelectedAllowanceProvider;
    this.getPaymentMethodProvider = getPaymentMethodProvider;
    this.getAllowanceReferenceProvider = getAllowanceReferenceProvider;
    this.setAllowanceReferenceProvider = setAllowanceReferenceProvider;
    this.removeAllowanceReferenceProvider = removeAllowanceReferenceProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public AllowanceViewModel get() {
    // Calls get() once on each constructor provider, in the constructor's parameter order, and
    // passes the results to newInstance; whether two view models share a dependency depends on how
    // each provider scopes its values.
    AllowanceViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get(), getSelectedAllowanceProvider.get(), removeSelectedAllowanceProvider.get(), getPaymentMethodProvider.get(), getAllowanceReferenceProvider.get(), setAllowanceReferenceProvider.get(), removeAllowanceReferenceProvider.get());
    // Member injection runs only after newInstance returns, since these calls set values on the
    // already built object; the same four steps are what
    // AllowanceViewModel_MembersInjector.injectMembers performs.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // The returned instance has both its nine constructor dependencies and all four analytics
    // members set.
    return instance;
  }

  /**
   * Takes the same thirteen providers in the same order as the constructor and returns a new
   * factory; no provider is called here.
   */
  public static AllowanceViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetSelectedAllowance> getSelectedAllowanceProvider,
      Provider<RemoveSelectedAllowance> removeSelectedAllowanceProvider,
      Provider<GetPaymentMethod> getPaymentMethodProvider,
      Provider<GetAllowanceReference> getAllowanceReferenceProvider,
      Provider<SetAllowanceReference> setAllowanceReferenceProvider,
      Provider<RemoveAllowanceReference> removeAllowanceReferenceProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new AllowanceViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, getSelectedAllowanceProvider, removeSelectedAllowanceProvider, getPaymentMethodProvider, getAllowanceReferenceProvider, setAllowanceReferenceProvider, removeAllowanceReferenceProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Builds the view model from already resolved values and skips the four analytics members, so a
   * caller using it directly must inject those afterwards, as get() does.
   */
  public static AllowanceViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, CoroutineContextProvider dispatchers,
      GetSelectedAllowance getSelectedAllowance,
      RemoveSelectedAllowance removeSelectedAllowance, GetPaymentMethod getPaymentMethod,
      GetAllowanceReference getAllowanceReference,
      SetAllowanceReference setAllowanceReference,
      RemoveAllowanceReference removeAllowanceReference) {
    // Arguments are forwarded in the exact order of the AllowanceViewModel constructor, so a
    // parameter reorder must be made both here and there.
    return new AllowanceViewModel(countryRepository, languageRepository, dispatchers, getSelectedAllowance, removeSelectedAllowance, getPaymentMethod, getAllowanceReference, setAllowanceReference, removeAllowanceReference);
  }
}
