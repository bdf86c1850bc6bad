/*
 * Builds TipDriverViewModel instances for Dagger from 21 providers held by the factory. Seventeen
 * of them supply constructor arguments, which are passed through newInstance. The other four
 * supply analytics and tracking members declared on the base view model, and these are set through
 * BaseViewModel_MembersInjector only after construction. The public constructor and create only
 * capture providers, and nothing is resolved until get() runs, so each get() call asks every
 * provider for a value again. newInstance builds the object from plain values and does not set the
 * four base members.
 */
package com.telvinor.android.tipping;

import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails;
import com.telvinor.android.core.orderdetail.usecase.GetTippingOrderTotal;
import com.telvinor.android.core.partnertype.GetPartnerType;
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod;
import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodUiMapper;
import com.telvinor.android.core.tipping.usecase.GetTipDistributionPolicy;
import com.telvinor.android.core.tipping.usecase.GetTippingOptions;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentMethods;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentStatus;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.orderdetails.mapper.TippingUiModelMapper;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.usecase.GetPaymentMethods;
import com.telvinor.android.usecase.PlaceTipPayment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Factory, each call to get() produces a view model with its constructor dependencies and its
 * base members set. The class holds no state besides the providers, so one factory instance can
 * serve many requests.
 */
public final class TipDriverViewModel_Factory implements Factory<TipDriverViewModel> {
  /**
   * The providers from here through getPartnerTypeProvider feed the seventeen constructor
   * parameters. They are declared in the same order in which get() passes their values to
   * newInstance.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetTippingOptions> getTippingOptionsProvider;

  private final Provider<GetTippingPaymentMethods> getTippingPaymentMethodsProvider;

  private final Provider<GetTippingPaymentStatus> getTippingPaymentStatusProvider;

  private final Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider;

  private final Provider<GetTipDistributionPolicy> getTipDistributionPolicyProvider;

  private final Provider<GetOrderDetails> getOrderDetailsProvider;

  private final Provider<GetPaymentMethods> getPaymentMethodsProvider;

  private final Provider<GetTippingOrderTotal> getTippingOrderTotalProvider;

  private final Provider<PlaceTipPayment> placeTipPaymentProvider;

  private final Provider<TippingUiModelMapper> tippingUiModelMapperProvider;

  private final Provider<TippingPaymentMethodUiMapper> tippingPaymentMethodUiMapperProvider;

  private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;

  private final Provider<AnalyticsTippingStatusConverter> analyticsTippingStatusConverterProvider;

  private final Provider<GetPartnerType> getPartnerTypeProvider;

  /**
   * These last four providers are not constructor arguments. get() uses them to fill base view
   * model members once the object exists, and TipDriverViewModel_MembersInjector does the same for
   * an existing instance.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Takes all 21 providers in field order: the seventeen constructor dependencies first, then the
   * four base-member dependencies. Only the references are stored, and no provider is queried
   * until get() is called.
   */
  public TipDriverViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetTippingOptions> getTippingOptionsProvider,
      Provider<GetTippingPaymentMethods> getTippingPaymentMethodsProvider,
      Provider<GetTippingPaymentStatus> getTippingPaymentStatusProvider,
      Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider,
      Provider<GetTipDistributionPolicy> getTipDistributionPolicyProvider,
      Provider<GetOrderDetails> getOrderDetailsProvider,
      Provider<GetPaymentMethods> getPaymentMethodsProvider,
      Provider<GetTippingOrderTotal> getTippingOrderTotalProvider,
      Provider<PlaceTipPayment> placeTipPaymentProvider,
      Provider<TippingUiModelMapper> tippingUiModelMapperProvider,
      Provider<TippingPaymentMethodUiMapper> tippingPaymentMethodUiMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsTippingStatusConverter> analyticsTippingStatusConverterProvider,
      Provider<GetPartnerType> getPartnerTypeProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getTippingOptionsProvider = getTippingOptionsProvider;
    this.getTippingPaymentMethodsProvider = getTippingPaymentMethodsProvider;
    this.getTippingPaymentStatusProvider = getTippingPaymentStatusProvider;
    this.getSelectedSubPaymentMethodProvider = getSelectedSubPaymentMethodProvider;
    this.getTipDistributionPolicyProvider = getTipDistributionPolicyProvider;
    this.getOrderDetailsProvider = getOrderDetailsProvider;
    this.getPaymentMethodsProvider = getPaymentMethodsProvider;
    this.getTippingOrderTotalProvider = getTippingOrderTotalProvider;
    this.placeTipPaymentProvider = placeTipPaymentProvider;
    this.tippingUiModelMapperProvider = tippingUiModelMapperProvider;
    this.tippingPaymentMethodUiMapperProvider = tippingPaymentMethodUiMapperProvider;
    this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
    this.analyticsTippingStatusConverterProvider = analyticsTippingStatusConverterProvider;
    this.getPartnerTypeProvider = getPartnerTypeProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public TipDriverViewModel get() {
    // Every constructor dependency is fetched and the view model is created first, because the
    // member injection below needs an existing instance. Whether each provider returns a fresh or
    // a shared object depends on how that provider is bound, not on this class.
    TipDriverViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get(), getTippingOptionsProvider.get(), getTippingPaymentMethodsProvider.get(), getTippingPaymentStatusProvider.get(), getSelectedSubPaymentMethodProvider.get(), getTipDistributionPolicyProvider.get(), getOrderDetailsProvider.get(), getPaymentMethodsProvider.get(), getTippingOrderTotalProvider.get(), placeTipPaymentProvider.get(), tippingUiModelMapperProvider.get(), tippingPaymentMethodUiMapperProvider.get(), analyticsPaymentMethodMapperProvider.get(), analyticsTippingStatusConverterProvider.get(), getPartnerTypeProvider.get());
    // The four base members are set in a fixed order: title manager, screen name manager, tracking
    // manager, then select-item repository, which is the same order
    // TipDriverViewModel_MembersInjector uses. Because they are assigned only after newInstance
    // returns, code running inside the view model's constructor sees these fields with their Java
    // default values.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // By this point each of the 21 providers has been queried exactly once for this call.
    return instance;
  }

  /**
   * Static entry point equivalent to the public constructor. It takes the same 21 providers in the
   * same order and returns a new factory without resolving any of them.
   */
  public static TipDriverViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetTippingOptions> getTippingOptionsProvider,
      Provider<GetTippingPaymentMethods> getTippingPaymentMethodsProvider,
      Provider<GetTippingPaymentStatus> getTippingPaymentStatusProvider,
      Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider,
      Provider<GetTipDistributionPolicy> getTipDistributionPolicyProvider,
      Provider<GetOrderDetails> getOrderDetailsProvider,
      Provider<GetPaymentMethods> getPaymentMethodsProvider,
      Provider<GetTippingOrderTotal> getTippingOrderTotalProvider,
      Provider<PlaceTipPayment> placeTipPaymentProvider,
      Provider<TippingUiModelMapper> tippingUiModelMapperProvider,
      Provider<TippingPaymentMethodUiMapper> tippingPaymentMethodUiMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsTippingStatusConverter> analyticsTippingStatusConverterProvider,
      Provider<GetPartnerType> getPartnerTypeProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    // The providers are forwarded in declaration order, so the constructor's first seventeen
    // parameters stay the constructor dependencies and the last four stay the base-member
    // dependencies.
    return new TipDriverViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, getTippingOptionsProvider, getTippingPaymentMethodsProvider, getTippingPaymentStatusProvider, getSelectedSubPaymentMethodProvider, getTipDistributionPolicyProvider, getOrderDetailsProvider, getPaymentMethodsProvider, getTippingOrderTotalProvider, placeTipPaymentProvider, tippingUiModelMapperProvider, tippingPaymentMethodUiMapperProvider, analyticsPaymentMethodMapperProvider, analyticsTippingStatusConverterProvider, getPartnerTypeProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Builds the view model directly from already resolved values, bypassing providers. It leaves
   * the four base members unset; in the code shown, get() and
   * TipDriverViewModel_MembersInjector.injectMembers are the ways those members get assigned
   * afterwards. The last parameter, named partnerType, carries the GetPartnerType dependency.
   */
  public static TipDriverViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, CoroutineContextProvider dispatchers,
      GetTippingOptions getTippingOptions, GetTippingPaymentMethods getTippingPaymentMethods,
      GetTippingPaymentStatus getTippingPaymentStatus,
      GetSelectedSubPaymentMethod getSelectedSubPaymentMethod,
      GetTipDistributionPolicy getTipDistributionPolicy, GetOrderDetails getOrderDetails,
      GetPaymentMethods getPaymentMethods, GetTippingOrderTotal getTippingOrderTotal,
      PlaceTipPayment placeTipPayment, TippingUiModelMapper tippingUiModelMapper,
      TippingPaymentMethodUiMapper tippingPaymentMethodUiMapper,
      AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper,
      AnalyticsTippingStatusConverter analyticsTippingStatusConverter, GetPartnerType partnerType) {
    // Arguments are forwarded positionally in the order of this method's parameter list.
    // Reordering TipDriverViewModel's constructor therefore means changing this call and the
    // argument order in get() to match.
    return new TipDriverViewModel(countryRepository, languageRepository, dispatchers, getTippingOptions, getTippingPaymentMethods, getTippingPaymentStatus, getSelectedSubPaymentMethod, getTipDistributionPolicy, getOrderDetails, getPaymentMethods, getTippingOrderTotal, placeTipPayment, tippingUiModelMapper, tippingPaymentMethodUiMapper, analyticsPaymentMethodMapper, analyticsTippingStatusConverter, partnerType);
  }
}
