/*
 * Builds AddVoucherViewModel for Dagger from twelve providers. get() reads eight of them and
 * passes the values to the constructor through newInstance: the country and language repositories,
 * the AddVoucher, GetPaymentMethod and GetOrderMode use cases, the payment method and order mode
 * analytics mappers, and the coroutine context provider. It then reads the remaining four and
 * hands each value, with the new instance, to BaseViewModel_MembersInjector. create() wraps a set
 * of providers in a new factory. newInstance() builds the view model from resolved values without
 * those four later steps.
 */
package com.telvinor.android.checkout.voucher.addvoucher;

import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.GetPaymentMethod;
import com.telvinor.android.usecase.checkout.voucher.AddVoucher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVoucherViewModel_Factory implements Factory<AddVoucherViewModel> {
  /**
   * The first eight providers line up with the view model's constructor parameters. None is read
   * before get().
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<AddVoucher> addVoucherProvider;

  private final Provider<GetPaymentMethod> getPaymentMethodProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  /**
   * The two analytics mapper providers feed the constructor. Unlike the four analytics providers
   * below, their values are available while the view model is being constructed.
   */
  private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;

  private final Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * These four providers serve only the base-class injections that follow construction. They are
   * the same kinds that AddVoucherViewModel_MembersInjector holds.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Assigns each provider to its field without validation. A null provider shows up as a
   * NullPointerException only once get() reaches it.
   */
  public AddVoucherViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<AddVoucher> addVoucherProvider, Provider<GetPaymentMethod> getPaymentMethodProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.addVoucherProvider = addVoucherProvider;
    this.getPaymentMethodProvider = getPaymentMethodProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
    this.analyticsOrderModeMapperProvider = analyticsOrderModeMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public AddVoucherViewModel get() {
    // Every call reads all eight providers afresh and constructs a new view model, so repeated
    // get() calls never return the same instance. Here the coroutine context provider is the last
    // argument, whereas the recurring payment authentication view model takes it third. Keep this
    // order in step with the AddVoucherViewModel constructor when either one changes.
    AddVoucherViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), addVoucherProvider.get(), getPaymentMethodProvider.get(), getOrderModeProvider.get(), analyticsPaymentMethodMapperProvider.get(), analyticsOrderModeMapperProvider.get(), dispatchersProvider.get());
    // The injections run in a fixed sequence after construction: title manager, screen name
    // manager, tracking manager, then select-item repository. Nothing the constructor does can
    // depend on them.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  /**
   * Creates a new factory per call, because each factory captures its own twelve providers. The
   * parameter order must mirror the factory constructor.
   */
  public static AddVoucherViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<AddVoucher> addVoucherProvider, Provider<GetPaymentMethod> getPaymentMethodProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new AddVoucherViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, addVoucherProvider, getPaymentMethodProvider, getOrderModeProvider, analyticsPaymentMethodMapperProvider, analyticsOrderModeMapperProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Passes already-resolved values straight to the constructor. It skips the four base-class
   * injections, so a caller using this path must supply those separately.
   */
  public static AddVoucherViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, AddVoucher addVoucher,
      GetPaymentMethod getPaymentMethod, GetOrderMode getOrderMode,
      AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper,
      AnalyticsOrderModeMapper analyticsOrderModeMapper, CoroutineContextProvider dispatchers) {
    return new AddVoucherViewModel(countryRepository, languageRepository, addVoucher, getPaymentMethod, getOrderMode, analyticsPaymentMethodMapper, analyticsOrderModeMapper, dispatchers);
  }
}
