/*
 * Builds a PaymentMethodSelectionViewModel for dependency injection from twenty-two javax.inject
 * providers held as final fields. The first eighteen providers feed the view model's constructor
 * through newInstance. The last four supply analytics members, which BaseViewModel_MembersInjector
 * sets on the instance only after it exists. create and the constructor only capture the
 * providers, and nothing is resolved until get is called, so each get call asks every provider for
 * a value again. Provider order is positional throughout create, the constructor and newInstance,
 * and the eighteen constructor providers must follow the view model's constructor parameter order.
 */
package com.telvinor.android.checkout.paymentmethodselection;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.CashPaymentOptionSelectorUiMapper;
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.PaymentMethodUiMapper;
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.SubPaymentMethodSelectorUiMapper;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.partnertype.GetPartnerType;
import com.telvinor.android.core.payment.GetCashPaymentOptions;
import com.telvinor.android.core.payment.GetSelectedCashPaymentOption;
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod;
import com.telvinor.android.core.payment.SetSelectedCashPaymentOption;
import com.telvinor.android.core.payment.SetSelectedPaymentMethod;
import com.telvinor.android.core.payment.SetSelectedSubPaymentMethod;
import com.telvinor.android.domain.allowance.usecase.GetUserAllowance;
import com.telvinor.android.domain.allowance.usecase.SelectAllowance;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.basket.usecase.GetBasketDetails;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.usecase.GetRecurringPaymentsStatus;
import com.telvinor.android.usecase.GetRestaurantPaymentMethods;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so a graph can obtain a fully wired view model by calling get; the
 * class holds no mutable state, only the providers captured at construction.
 */
public final class PaymentMethodSelectionViewModel_Factory implements Factory<PaymentMethodSelectionViewModel> {
  /**
   * This field and the ones down to getPartnerTypeProvider are the eighteen constructor-argument
   * providers, declared in the same order as the view model's constructor parameters.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  /**
   * Supplies the CoroutineContextProvider that goes in as the third constructor argument, under
   * the parameter name dispatchers in newInstance.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider;

  private final Provider<GetUserAllowance> getUserAllowanceProvider;

  private final Provider<GetRecurringPaymentsStatus> getRecurringPaymentsStatusProvider;

  private final Provider<SetSelectedPaymentMethod> setSelectedPaymentMethodProvider;

  private final Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider;

  private final Provider<SetSelectedSubPaymentMethod> setSelectedSubPaymentMethodProvider;

  private final Provider<GetCashPaymentOptions> getCashPaymentOptionsProvider;

  private final Provider<GetSelectedCashPaymentOption> getSelectedCashPaymentOptionProvider;

  private final Provider<SetSelectedCashPaymentOption> setSelectedCashPaymentOptionProvider;

  private final Provider<SelectAllowance> selectAllowanceProvider;

  private final Provider<GetBasketDetails> getBasketDetailsProvider;

  private final Provider<PaymentMethodUiMapper> paymentMethodUiMapperProvider;

  private final Provider<SubPaymentMethodSelectorUiMapper> subPaymentMethodSelectorUiMapperProvider;

  private final Provider<CashPaymentOptionSelectorUiMapper> cashPaymentOptionSelectorUiMapperProvider;

  private final Provider<GetPartnerType> getPartnerTypeProvider;

  /**
   * This and the next three providers are not constructor arguments; get uses them to set
   * analytics members through BaseViewModel_MembersInjector after the instance is constructed.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Stores each provider as given, without calling get and without null checks, so a null provider
   * only shows up as a NullPointerException once get is called.
   */
  public PaymentMethodSelectionViewModel_Factory(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider,
      Provider<GetUserAllowance> getUserAllowanceProvider,
      Provider<GetRecurringPaymentsStatus> getRecurringPaymentsStatusProvider,
      Provider<SetSelectedPaymentMethod> setSelectedPaymentMethodProvider,
      Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider,
      Provider<SetSelectedSubPaymentMethod> setSelectedSubPaymentMethodProvider,
      Provider<GetCashPaymentOptions> getCashPaymentOptionsProvider,
      Provider<GetSelectedCashPaymentOption> getSelectedCashPaymentOptionProvider,
      Provider<SetSelectedCashPaymentOption> setSelectedCashPaymentOptionProvider,
      Provider<SelectAllowance> selectAllowanceProvider,
      Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<PaymentMethodUiMapper> paymentMethodUiMapperProvider,
      Provider<SubPaymentMethodSelectorUiMapper> subPaymentMethodSelectorUiMapperProvider,
      Provider<CashPaymentOptionSelectorUiMapper> cashPaymentOptionSelectorUiMapperProvider,
      Provider<GetPartnerType> getPartnerTypeProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getRestaurantPaymentMethodsProvider = getRestaurantPaymentMethodsProvider;
    this.getUserAllowanceProvider = getUserAllowanceProvider;
    this.getRecurringPaymentsStatusProvider = getRecurringPaymentsStatusProvider;
    this.setSelectedPaymentMethodProvider = setSelectedPaymentMethodProvider;
    this.getSelectedSubPaymentMethodProvider = getSelectedSubPaymentMethodProvider;
    this.setSelectedSubPaymentMethodProvider = setSelectedSubPaymentMethodProvider;
    this.getCashPaymentOptionsProvider = getCashPaymentOptionsProvider;
    this.getSelectedCashPaymentOptionProvider = getSelectedCashPaymentOptionProvider;
    this.setSelectedCashPaymentOptionProvider = setSelectedCashPaymentOptionProvider;
    this.selectAllowanceProvider = selectAllowanceProvider;
    this.getBasketDetailsProvider = getBasketDetailsProvider;
    this.paymentMethodUiMapperProvider = paymentMethodUiMapperProvider;
    this.subPaymentMethodSelectorUiMapperProvider = subPaymentMethodSelectorUiMapperProvider;
    this.cashPaymentOptionSelectorUiMapperProvider = cashPaymentOptionSelectorUiMapperProvider;
    this.getPartnerTypeProvider = getPartnerTypeProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  /**
   * Each call reads all twenty-two providers afresh; whether the dependencies it receives are
   * shared or newly made depends on how each provider is bound, not on this method.
   */
  @Override
  public PaymentMethodSelectionViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in declaration order,
    // country repository first and partner type last; if any get throws, no view model is built
    // and the later providers are never asked.
    PaymentMethodSelectionViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get(), getRestaurantPaymentMethodsProvider.get(), getUserAllowanceProvider.get(), getRecurringPaymentsStatusProvider.get(), setSelectedPaymentMethodProvider.get(), getSelectedSubPaymentMethodProvider.get(), setSelectedSubPaymentMethodProvider.get(), getCashPaymentOptionsProvider.get(), getSelectedCashPaymentOptionProvider.get(), setSelectedCashPaymentOptionProvider.get(), selectAllowanceProvider.get(), getBasketDetailsProvider.get(), paymentMethodUiMapperProvider.get(), subPaymentMethodSelectorUiMapperProvider.get(), cashPaymentOptionSelectorUiMapperProvider.get(), getPartnerTypeProvider.get());
    // Members injection has to come after newInstance because the target object must already
    // exist; the instance is only returned after all four analytics members have been set here.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // Worked count for one call: 18 provider reads go into newInstance and 4 more into members
    // injection, giving 22 reads in total for one fully wired view model.
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor; its parameters are positional,
   * with the eighteen constructor providers first and the four analytics providers last, and that
   * order must match the constructor's.
   */
  public static PaymentMethodSelectionViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider,
      Provider<GetUserAllowance> getUserAllowanceProvider,
      Provider<GetRecurringPaymentsStatus> getRecurringPaymentsStatusProvider,
      Provider<SetSelectedPaymentMethod> setSelectedPaymentMethodProvider,
      Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider,
      Provider<SetSelectedSubPaymentMethod> setSelectedSubPaymentMethodProvider,
      Provider<GetCashPaymentOptions> getCashPaymentOptionsProvider,
      Provider<GetSelectedCashPaymentOption> getSelectedCashPaymentOptionProvider,
      Provider<SetSelectedCashPaymentOption> setSelectedCashPaymentOptionProvider,
      Provider<SelectAllowance> selectAllowanceProvider,
      Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<PaymentMethodUiMapper> paymentMethodUiMapperProvider,
      Provider<SubPaymentMethodSelectorUiMapper> subPaymentMethodSelectorUiMapperProvider,
      Provider<CashPaymentOptionSelectorUiMapper> cashPaymentOptionSelectorUiMapperProvider,
      Provider<GetPartnerType> getPartnerTypeProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    // Passes the providers straight through unresolved, so creating the factory never triggers any
    // dependency lookups.
    return new PaymentMethodSelectionViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, getRestaurantPaymentMethodsProvider, getUserAllowanceProvider, getRecurringPaymentsStatusProvider, setSelectedPaymentMethodProvider, getSelectedSubPaymentMethodProvider, setSelectedSubPaymentMethodProvider, getCashPaymentOptionsProvider, getSelectedCashPaymentOptionProvider, setSelectedCashPaymentOptionProvider, selectAllowanceProvider, getBasketDetailsProvider, paymentMethodUiMapperProvider, subPaymentMethodSelectorUiMapperProvider, cashPaymentOptionSelectorUiMapperProvider, getPartnerTypeProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, by calling its constructor
   * only. Unlike get, it sets none of the four analytics members, so a caller who uses it directly
   * must inject them separately, for example with PaymentMethodSelectionViewModel_MembersInjector.
   */
  public static PaymentMethodSelectionViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, CoroutineContextProvider dispatchers,
      GetRestaurantPaymentMethods getRestaurantPaymentMethods, GetUserAllowance getUserAllowance,
      GetRecurringPaymentsStatus getRecurringPaymentsStatus,
      SetSelectedPaymentMethod setSelectedPaymentMethod,
      GetSelectedSubPaymentMethod getSelectedSubPaymentMethod,
      SetSelectedSubPaymentMethod setSelectedSubPaymentMethod,
      GetCashPaymentOptions getCashPaymentOptions,
      GetSelectedCashPaymentOption getSelectedCashPaymentOption,
      SetSelectedCashPaymentOption setSelectedCashPaymentOption, SelectAllowance selectAllowance,
      GetBasketDetails getBasketDetails, PaymentMethodUiMapper paymentMethodUiMapper,
      SubPaymentMethodSelectorUiMapper subPaymentMethodSelectorUiMapper,
      CashPaymentOptionSelectorUiMapper cashPaymentOptionSelectorUiMapper,
      GetPartnerType getPartnerType) {
    // The eighteen arguments go to the view model's constructor in this exact positional order,
    // matching the parameter list above.
    return new PaymentMethodSelectionViewModel(countryRepository, languageRepository, dispatchers, getRestaurantPaymentMethods, getUserAllowance, getRecurringPaymentsStatus, setSelectedPaymentMethod, getSelectedSubPaymentMethod, setSelectedSubPaymentMethod, getCashPaymentOptions, getSelectedCashPaymentOption, setSelectedCashPaymentOption, selectAllowance, getBasketDetails, paymentMethodUiMapper, subPaymentMethodSelectorUiMapper, cashPaymentOptionSelectorUiMapper, getPartnerType);
  }
}
