/*
 * Builds PaymentMethodViewModel instances from Provider objects in two phases. The constructor
 * only stores twenty-seven providers and resolves nothing. Each get() call takes one value from
 * each of the first twenty-three providers, in parameter order, and passes them to the view model
 * constructor through newInstance. It then takes values from the last four providers and hands
 * them to the finished instance through BaseViewModel_MembersInjector. The static create method
 * wraps providers in a new factory, while newInstance builds a view model from already resolved
 * values and skips the four member injections.
 */
package com.telvinor.android.checkout.paymentmethod.viewmodel;

import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.paymentmethod.uimapper.AddVoucherButtonUiMapper;
import com.telvinor.android.checkout.paymentmethod.uimapper.AllowanceCardUiMapper;
import com.telvinor.android.checkout.paymentmethod.uimapper.PaymentMethodCardUiMapper;
import com.telvinor.android.checkout.paymentmethod.uimapper.VoucherCardUiMapper;
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.SubPaymentMethodSelectorUiMapper;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.partnertype.GetPartnerType;
import com.telvinor.android.core.payment.SetSelectedSubPaymentMethod;
import com.telvinor.android.domain.allowance.usecase.GetAllowanceReference;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.basket.usecase.GetBasketDetails;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.optimizely.usecase.IsHideServiceFeeChargeEnabled;
import com.telvinor.android.optimizely.usecase.IsSodexoChainedEnabled;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.GetRecurringPaymentsStatus;
import com.telvinor.android.usecase.GetRestaurantPaymentMethods;
import com.telvinor.android.usecase.GetSavedRecurringPaymentMethodId;
import com.telvinor.android.usecase.IsLoggedIn;
import com.telvinor.android.usecase.SetSavedRecurringPaymentMethodId;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger's Factory so a dependency graph can ask it for a PaymentMethodViewModel. Every
 * field is a final Provider, so the set of sources is fixed once the factory exists, and one
 * factory can serve any number of get() calls.
 */
public final class PaymentMethodViewModel_Factory implements Factory<PaymentMethodViewModel> {
  /**
   * The providers from here through getPartnerTypeProvider feed the view model constructor, in
   * this same order. The four providers after them feed member injection instead.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetRecurringPaymentsStatus> getRecurringPaymentsStatusProvider;

  private final Provider<GetAllowanceReference> getAllowanceReferenceProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  private final Provider<GetBasketDetails> getBasketDetailsProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  private final Provider<GetSavedRecurringPaymentMethodId> getSavedRecurringPaymentMethodIdProvider;

  private final Provider<SetSavedRecurringPaymentMethodId> setSavedRecurringPaymentMethodIdProvider;

  private final Provider<IsSodexoChainedEnabled> isSodexoChainedEnabledProvider;

  private final Provider<IsHideServiceFeeChargeEnabled> isHideServiceFeeChargeEnabledProvider;

  private final Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider;

  private final Provider<SetSelectedSubPaymentMethod> setSelectedSubPaymentMethodProvider;

  private final Provider<PaymentMethodCardUiMapper> paymentMethodCardUiMapperProvider;

  private final Provider<AllowanceCardUiMapper> allowanceCardUiMapperProvider;

  private final Provider<VoucherCardUiMapper> voucherCardUiMapperProvider;

  private final Provider<AddVoucherButtonUiMapper> addVoucherButtonUiMapperProvider;

  private final Provider<SubPaymentMethodSelectorUiMapper> subPaymentMethodSelectorUiMapperProvider;

  /**
   * Typed as AnalyticsOrderModeMapper but named deliveryTypeMapperProvider; get() passes its value
   * as the deliveryTypeMapper parameter of newInstance.
   */
  private final Provider<AnalyticsOrderModeMapper> deliveryTypeMapperProvider;

  private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;

  private final Provider<GetPartnerType> getPartnerTypeProvider;

  /**
   * This provider and the three below it take no part in construction. get() reads them only after
   * the view model exists, and they match the four providers held by
   * PaymentMethodViewModel_MembersInjector.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Stores each provider without calling it or checking it for null, so a null or failing provider
   * only surfaces as an exception on the first get(). Every parameter has a distinct Provider
   * type, so passing two of them in swapped positions does not compile.
   */
  public PaymentMethodViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetRecurringPaymentsStatus> getRecurringPaymentsStatusProvider,
      Provider<GetAllowanceReference> getAllowanceReferenceProvider,
      Provider<GetOrderMode> getOrderModeProvider, Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<IsLoggedIn> isLoggedInProvider,
      Provider<GetSavedRecurringPaymentMethodId> getSavedRecurringPaymentMethodIdProvider,
      Provider<SetSavedRecurringPaymentMethodId> setSavedRecurringPaymentMethodIdProvider,
      Provider<IsSodexoChainedEnabled> isSodexoChainedEnabledProvider,
      Provider<IsHideServiceFeeChargeEnabled> isHideServiceFeeChargeEnabledProvider,
      Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider,
      Provider<SetSelectedSubPaymentMethod> setSelectedSubPaymentMethodProvider,
      Provider<PaymentMethodCardUiMapper> paymentMethodCardUiMapperProvider,
      Provider<AllowanceCardUiMapper> allowanceCardUiMapperProvider,
      Provider<VoucherCardUiMapper> voucherCardUiMapperProvider,
      Provider<AddVoucherButtonUiMapper> addVoucherButtonUiMapperProvider,
      Provider<SubPaymentMethodSelectorUiMapper> subPaymentMethodSelectorUiMapperProvider,
      Provider<AnalyticsOrderModeMapper> deliveryTypeMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<GetPartnerType> getPartnerTypeProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    // No provider is called here, so creating the factory resolves no dependency; all resolution
    // happens inside get().
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getRecurringPaymentsStatusProvider = getRecurringPaymentsStatusProvider;
    this.getAllowanceReferenceProvider = getAllowanceReferenceProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.getBasketDetailsProvider = getBasketDetailsProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.getSavedRecurringPaymentMethodIdProvider = getSavedRecurringPaymentMethodIdProvider;
    this.setSavedRecurringPaymentMethodIdProvider = setSavedRecurringPaymentMethodIdProvider;
    this.isSodexoChainedEnabledProvider = isSodexoChainedEnabledProvider;
    this.isHideServiceFeeChargeEnabledProvider = isHideServiceFeeChargeEnabledProvider;
    this.getRestaurantPaymentMethodsProvider = getRestaurantPaymentMethodsProvider;
    this.setSelectedSubPaymentMethodProvider = setSelectedSubPaymentMethodProvider;
    this.paymentMethodCardUiMapperProvider = paymentMethodCardUiMapperProvider;
    this.allowanceCardUiMapperProvider = allowanceCardUiMapperProvider;
    this.voucherCardUiMapperProvider = voucherCardUiMapperProvider;
    this.addVoucherButtonUiMapperProvider = addVoucherButtonUiMapperProvider;
    this.subPaymentMethodSelectorUiMapperProvider = subPaymentMethodSelectorUiMapperProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
    this.getPartnerTypeProvider = getPartnerTypeProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  /**
   * Calls every provider again on each invocation and caches nothing. Whether two view models
   * share a dependency object therefore depends on what each provider returns, not on this
   * factory.
   */
  @Override
  public PaymentMethodViewModel get() {
    // Java evaluates these arguments left to right, so the twenty-three providers are asked in
    // this order and all of them run before the constructor. If one throws, the later providers
    // are not called and no view model is created. For example, if getOrderModeProvider throws,
    // the first five providers have already run and the remaining seventeen never do.
    PaymentMethodViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get(), getRecurringPaymentsStatusProvider.get(), getAllowanceReferenceProvider.get(), getOrderModeProvider.get(), getOrderFlowProvider.get(), getBasketDetailsProvider.get(), isLoggedInProvider.get(), getSavedRecurringPaymentMethodIdProvider.get(), setSavedRecurringPaymentMethodIdProvider.get(), isSodexoChainedEnabledProvider.get(), isHideServiceFeeChargeEnabledProvider.get(), getRestaurantPaymentMethodsProvider.get(), setSelectedSubPaymentMethodProvider.get(), paymentMethodCardUiMapperProvider.get(), allowanceCardUiMapperProvider.get(), voucherCardUiMapperProvider.get(), addVoucherButtonUiMapperProvider.get(), subPaymentMethodSelectorUiMapperProvider.get(), deliveryTypeMapperProvider.get(), analyticsPaymentMethodMapperProvider.get(), getPartnerTypeProvider.get());
    // The four analytics dependencies are handed over only after the constructor has returned, so
    // code in the view model constructor cannot see them yet. These calls sit before the return so
    // a caller never receives an instance that is missing them.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // These are the same four calls, in the same order, as injectMembers in
    // PaymentMethodViewModel_MembersInjector. A view model built here therefore gets the same
    // inputs as one made through newInstance and then member-injected.
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // The injection calls' results are not used, so the object returned is the one the constructor
    // produced.
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same twenty-seven providers in the same
   * order. It adds no checks or caching and returns a new factory on every call.
   */
  public static PaymentMethodViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetRecurringPaymentsStatus> getRecurringPaymentsStatusProvider,
      Provider<GetAllowanceReference> getAllowanceReferenceProvider,
      Provider<GetOrderMode> getOrderModeProvider, Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<IsLoggedIn> isLoggedInProvider,
      Provider<GetSavedRecurringPaymentMethodId> getSavedRecurringPaymentMethodIdProvider,
      Provider<SetSavedRecurringPaymentMethodId> setSavedRecurringPaymentMethodIdProvider,
      Provider<IsSodexoChainedEnabled> isSodexoChainedEnabledProvider,
      Provider<IsHideServiceFeeChargeEnabled> isHideServiceFeeChargeEnabledProvider,
      Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider,
      Provider<SetSelectedSubPaymentMethod> setSelectedSubPaymentMethodProvider,
      Provider<PaymentMethodCardUiMapper> paymentMethodCardUiMapperProvider,
      Provider<AllowanceCardUiMapper> allowanceCardUiMapperProvider,
      Provider<VoucherCardUiMapper> voucherCardUiMapperProvider,
      Provider<AddVoucherButtonUiMapper> addVoucherButtonUiMapperProvider,
      Provider<SubPaymentMethodSelectorUiMapper> subPaymentMethodSelectorUiMapperProvider,
      Provider<AnalyticsOrderModeMapper> deliveryTypeMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<GetPartnerType> getPartnerTypeProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    // No provider is called here; resolution waits until get() is invoked on the returned factory.
    return new PaymentMethodViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, getRecurringPaymentsStatusProvider, getAllowanceReferenceProvider, getOrderModeProvider, getOrderFlowProvider, getBasketDetailsProvider, isLoggedInProvider, getSavedRecurringPaymentMethodIdProvider, setSavedRecurringPaymentMethodIdProvider, isSodexoChainedEnabledProvider, isHideServiceFeeChargeEnabledProvider, getRestaurantPaymentMethodsProvider, setSelectedSubPaymentMethodProvider, paymentMethodCardUiMapperProvider, allowanceCardUiMapperProvider, voucherCardUiMapperProvider, addVoucherButtonUiMapperProvider, subPaymentMethodSelectorUiMapperProvider, deliveryTypeMapperProvider, analyticsPaymentMethodMapperProvider, getPartnerTypeProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Builds a view model from values that are already resolved, without any providers. It performs
   * no member injection, so the four analytics dependencies are not supplied here. A caller that
   * needs them must inject them afterwards, for example through
   * PaymentMethodViewModel_MembersInjector.injectMembers.
   */
  public static PaymentMethodViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, CoroutineContextProvider dispatchers,
      GetRecurringPaymentsStatus getRecurringPaymentsStatus,
      GetAllowanceReference getAllowanceReference, GetOrderMode getOrderMode,
      GetOrderFlow getOrderFlow, GetBasketDetails getBasketDetails, IsLoggedIn isLoggedIn,
      GetSavedRecurringPaymentMethodId getSavedRecurringPaymentMethodId,
      SetSavedRecurringPaymentMethodId setSavedRecurringPaymentMethodId,
      IsSodexoChainedEnabled isSodexoChainedEnabled,
      IsHideServiceFeeChargeEnabled isHideServiceFeeChargeEnabled,
      GetRestaurantPaymentMethods getRestaurantPaymentMethods,
      SetSelectedSubPaymentMethod setSelectedSubPaymentMethod,
      PaymentMethodCardUiMapper paymentMethodCardUiMapper,
      AllowanceCardUiMapper allowanceCardUiMapper, VoucherCardUiMapper voucherCardUiMapper,
      AddVoucherButtonUiMapper addVoucherButtonUiMapper,
      SubPaymentMethodSelectorUiMapper subPaymentMethodSelectorUiMapper,
      AnalyticsOrderModeMapper deliveryTypeMapper,
      AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper, GetPartnerType getPartnerType) {
    // Arguments pass straight through in parameter order with no null checks, so a null argument
    // reaches the PaymentMethodViewModel constructor unchanged.
    return new PaymentMethodViewModel(countryRepository, languageRepository, dispatchers, getRecurringPaymentsStatus, getAllowanceReference, getOrderMode, getOrderFlow, getBasketDetails, isLoggedIn, getSavedRecurringPaymentMethodId, setSavedRecurringPaymentMethodId, isSodexoChainedEnabled, isHideServiceFeeChargeEnabled, getRestaurantPaymentMethods, setSelectedSubPaymentMethod, paymentMethodCardUiMapper, allowanceCardUiMapper, voucherCardUiMapper, addVoucherButtonUiMapper, subPaymentMethodSelectorUiMapper, deliveryTypeMapper, analyticsPaymentMethodMapper, getPartnerType);
  }
}
