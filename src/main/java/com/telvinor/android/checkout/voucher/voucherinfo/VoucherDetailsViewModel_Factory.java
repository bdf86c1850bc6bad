/*
 * Builds a VoucherDetailsViewModel in two stages: seven providers supply the constructor arguments
 * through newInstance, and four more supply analytics collaborators that are set afterwards
 * through BaseViewModel_MembersInjector. A dependency-injection graph gets one factory from create
 * or the constructor and calls get whenever it needs a view model. The factory only holds
 * providers, so nothing is resolved until get runs, and each get call asks every provider once for
 * its value.
 */
package com.telvinor.android.checkout.voucher.voucherinfo;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.voucher.voucherinfo.uimapper.VoucherInformationUiMapper;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.basket.usecase.GetBasketDetails;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.usecase.checkout.voucher.GetVoucher;
import com.telvinor.android.usecase.checkout.voucher.RemoveVoucher;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VoucherDetailsViewModel_Factory implements Factory<VoucherDetailsViewModel> {
  // The providers from here through voucherInformationUiMapperProvider supply constructor
  // arguments, in the same order the VoucherDetailsViewModel constructor takes them.
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetVoucher> getVoucherProvider;

  private final Provider<RemoveVoucher> removeVoucherProvider;

  private final Provider<GetBasketDetails> getBasketDetailsProvider;

  private final Provider<VoucherInformationUiMapper> voucherInformationUiMapperProvider;

  // These four providers are not passed to the constructor; get uses them only after the instance
  // exists, to fill the analytics members declared on the base view model.
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  // Only stores the providers and calls none of them, so building the factory resolves no
  // dependencies and cannot fail on a missing binding until get is called.
  public VoucherDetailsViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetVoucher> getVoucherProvider, Provider<RemoveVoucher> removeVoucherProvider,
      Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<VoucherInformationUiMapper> voucherInformationUiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getVoucherProvider = getVoucherProvider;
    this.removeVoucherProvider = removeVoucherProvider;
    this.getBasketDetailsProvider = getBasketDetailsProvider;
    this.voucherInformationUiMapperProvider = voucherInformationUiMapperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public VoucherDetailsViewModel get() {
    // The seven constructor dependencies are requested here, in argument order; whether each call
    // returns a new object or a shared one depends on how that provider is bound.
    VoucherDetailsViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get(), getVoucherProvider.get(), removeVoucherProvider.get(), getBasketDetailsProvider.get(), voucherInformationUiMapperProvider.get());
    // Member injection has to follow construction because it writes into an existing instance; the
    // constructor therefore runs before these four analytics members are set and cannot rely on
    // them.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // The returned view model has all eleven dependencies applied, seven through its constructor
    // and four through the injector calls above.
    return instance;
  }

  // Static equivalent of the constructor that takes the same eleven providers in the same order
  // and returns a new factory on each call.
  public static VoucherDetailsViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetVoucher> getVoucherProvider, Provider<RemoveVoucher> removeVoucherProvider,
      Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<VoucherInformationUiMapper> voucherInformationUiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new VoucherDetailsViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, getVoucherProvider, removeVoucherProvider, getBasketDetailsProvider, voucherInformationUiMapperProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  // Builds the view model from ready-made values without touching any provider and without the
  // four base-class injections that get performs, so a caller using it directly has to apply those
  // itself, for example through VoucherDetailsViewModel_MembersInjector.
  public static VoucherDetailsViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository, CoroutineContextProvider dispatchers,
      GetVoucher getVoucher, RemoveVoucher removeVoucher, GetBasketDetails getBasketDetails,
      VoucherInformationUiMapper voucherInformationUiMapper) {
    return new VoucherDetailsViewModel(countryRepository, languageRepository, dispatchers, getVoucher, removeVoucher, getBasketDetails, voucherInformationUiMapper);
  }
}
