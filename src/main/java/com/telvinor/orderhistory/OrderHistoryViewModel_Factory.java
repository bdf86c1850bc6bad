/*
 * Supplies OrderHistoryViewModel instances to Dagger by pairing a constructor call with member
 * injection. Sixteen providers are held: the first twelve feed the OrderHistoryViewModel
 * constructor through newInstance, and the last four fill fields declared on BaseViewModel through
 * BaseViewModel_MembersInjector. get() pulls a value from every provider on each call, so each
 * call builds a new view model. Whether the dependencies themselves are shared between calls
 * depends on how each provider is scoped. create and newInstance are static entry points: create
 * wraps providers in a factory, and newInstance builds a view model directly from ready values.
 */
package com.telvinor.orderhistory;

import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.partnertype.GetPartnerType;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.usecase.ClearReorderData;
import com.telvinor.android.usecase.SetCurrentOrder;
import com.telvinor.android.usecase.SetReorderData;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderHistoryViewModel_Factory implements Factory<OrderHistoryViewModel> {
  // This and the next eleven providers match, in order, the twelve constructor parameters passed
  // through newInstance in get().
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  private final Provider<SetReorderData> setReorderDataProvider;

  private final Provider<ClearReorderData> clearReorderDataProvider;

  private final Provider<HistoryOrderMapper> historyOrderMapperProvider;

  private final Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider;

  private final Provider<GetPartnerType> getPartnerTypeProvider;

  // The parameter is named dispatchers in newInstance, so this provider supplies the coroutine
  // context source the view model receives under that name.
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  // This and the next three providers are not constructor arguments; get() hands their values to
  // BaseViewModel_MembersInjector after the instance exists.
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  // Parameter order matters: create passes its arguments positionally in the same sequence, so
  // reordering one list without the other silently swaps same-typed providers or fails to compile.
  public OrderHistoryViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<SetReorderData> setReorderDataProvider,
      Provider<ClearReorderData> clearReorderDataProvider,
      Provider<HistoryOrderMapper> historyOrderMapperProvider,
      Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider,
      Provider<GetPartnerType> getPartnerTypeProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderHistoryRepositoryProvider = orderHistoryRepositoryProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.setReorderDataProvider = setReorderDataProvider;
    this.clearReorderDataProvider = clearReorderDataProvider;
    this.historyOrderMapperProvider = historyOrderMapperProvider;
    this.analyticsOrderModeMapperProvider = analyticsOrderModeMapperProvider;
    this.getPartnerTypeProvider = getPartnerTypeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  // Each call asks all sixteen providers for a value, twelve before construction and four after,
  // so a failing provider aborts the build before the instance is returned.
  @Override
  public OrderHistoryViewModel get() {
    // Construction happens first; the four analytics members are still unset while the
    // OrderHistoryViewModel constructor and its initialisers run, so code there must not rely on
    // them.
    OrderHistoryViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), clientIdsRepositoryProvider.get(), userRepositoryProvider.get(), orderHistoryRepositoryProvider.get(), setCurrentOrderProvider.get(), setReorderDataProvider.get(), clearReorderDataProvider.get(), historyOrderMapperProvider.get(), analyticsOrderModeMapperProvider.get(), getPartnerTypeProvider.get(), dispatchersProvider.get());
    // Member injection has to follow construction because the setters act on an existing instance;
    // skipping these calls leaves the BaseViewModel analytics fields unset.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  // A static alternative to the constructor with the same sixteen providers in the same order; it
  // only stores them and builds nothing until get() is called.
  public static OrderHistoryViewModel_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<SetReorderData> setReorderDataProvider,
      Provider<ClearReorderData> clearReorderDataProvider,
      Provider<HistoryOrderMapper> historyOrderMapperProvider,
      Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider,
      Provider<GetPartnerType> getPartnerTypeProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new OrderHistoryViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, clientIdsRepositoryProvider, userRepositoryProvider, orderHistoryRepositoryProvider, setCurrentOrderProvider, setReorderDataProvider, clearReorderDataProvider, historyOrderMapperProvider, analyticsOrderModeMapperProvider, getPartnerTypeProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  // Builds the view model from twelve already-resolved values and performs no member injection, so
  // an instance made here lacks the four BaseViewModel members unless the caller injects them.
  public static OrderHistoryViewModel newInstance(CountryRepository countryRepository, LanguageRepository languageRepository, ClientIdsRepository clientIdsRepository, UserRepository userRepository, OrderHistoryRepository orderHistoryRepository, SetCurrentOrder setCurrentOrder, SetReorderData setReorderData, ClearReorderData clearReorderData, HistoryOrderMapper historyOrderMapper, AnalyticsOrderModeMapper analyticsOrderModeMapper, GetPartnerType getPartnerType, CoroutineContextProvider dispatchers) {
    return new OrderHistoryViewModel(countryRepository, languageRepository, clientIdsRepository, userRepository, orderHistoryRepository, setCurrentOrder, setReorderData, clearReorderData, historyOrderMapper, analyticsOrderModeMapper, getPartnerType, dispatchers);
  }
}
