/*
 * Supplies DeliveryAddressViewModel instances to Dagger by combining constructor injection with
 * member injection. The sixteen stored providers split into two groups: twelve feed the view
 * model's constructor through newInstance, and four supply analytics dependencies that get() sets
 * afterwards through the static inject methods of BaseViewModel_MembersInjector. No provider is
 * called until get() runs, so building the factory through create or the constructor is cheap.
 * Each get() call asks every provider again and always builds a new view model, so any sharing of
 * dependencies between view models depends only on how the providers themselves are scoped.
 */
package com.telvinor.android.checkout.deliveryaddress;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.deliveryaddress.mapper.UserAddressUiMapper;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryAddress;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryNote;
import com.telvinor.android.core.partnertype.GetPartnerType;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.useraddress.GetUserAddresses;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.usecase.IsLoggedIn;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so the graph can call get() whenever a
 * DeliveryAddressViewModel is needed. The factory object itself holds no view model.
 */
public final class DeliveryAddressViewModel_Factory implements Factory<DeliveryAddressViewModel> {
  /**
   * The twelve fields from here down to getPartnerTypeProvider are passed in this order to
   * newInstance and so become constructor arguments.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetDeliveryAddress> getDeliveryAddressProvider;

  private final Provider<SetDeliveryAddress> setDeliveryAddressProvider;

  private final Provider<GetUserAddresses> getUserAddressesProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  private final Provider<AddressFormatter> formatAddressProvider;

  private final Provider<UserAddressUiMapper> userAddressUiMapperProvider;

  private final Provider<GetDeliveryNote> getDeliveryNoteProvider;

  private final Provider<SetDeliveryNote> setDeliveryNoteProvider;

  private final Provider<GetPartnerType> getPartnerTypeProvider;

  /**
   * The four fields from here down are not constructor arguments. get() uses them only after the
   * object exists.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so a dependency that is slow or fails to
   * build cannot fail here; that happens on the first get(). Nulls are not checked here.
   */
  public DeliveryAddressViewModel_Factory(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetDeliveryAddress> getDeliveryAddressProvider,
      Provider<SetDeliveryAddress> setDeliveryAddressProvider,
      Provider<GetUserAddresses> getUserAddressesProvider,
      Provider<IsLoggedIn> isLoggedInProvider,
      Provider<AddressFormatter> formatAddressProvider,
      Provider<UserAddressUiMapper> userAddressUiMapperProvider,
      Provider<GetDeliveryNote> getDeliveryNoteProvider,
      Provider<SetDeliveryNote> setDeliveryNoteProvider,
      Provider<GetPartnerType> getPartnerTypeProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getDeliveryAddressProvider = getDeliveryAddressProvider;
    this.setDeliveryAddressProvider = setDeliveryAddressProvider;
    this.getUserAddressesProvider = getUserAddressesProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.formatAddressProvider = formatAddressProvider;
    this.userAddressUiMapperProvider = userAddressUiMapperProvider;
    this.getDeliveryNoteProvider = getDeliveryNoteProvider;
    this.setDeliveryNoteProvider = setDeliveryNoteProvider;
    this.getPartnerTypeProvider = getPartnerTypeProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public DeliveryAddressViewModel get() {
    // The argument order must match newInstance's parameter order exactly. Several parameters
    // share no type, but swapping two providers of different types would not compile, while
    // swapping providers of the same type would. Java evaluates the arguments left to right, so
    // any side effects of the providers happen in field order, starting with
    // countryRepositoryProvider.
    DeliveryAddressViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), dispatchersProvider.get(), getDeliveryAddressProvider.get(), setDeliveryAddressProvider.get(), getUserAddressesProvider.get(), isLoggedInProvider.get(), formatAddressProvider.get(), userAddressUiMapperProvider.get(), getDeliveryNoteProvider.get(), setDeliveryNoteProvider.get(), getPartnerTypeProvider.get());
    // Member injection can only run after construction, so these four analytics dependencies are
    // still unset while the DeliveryAddressViewModel constructor runs. Code in the constructor
    // must not rely on them.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // The returned object has all sixteen dependencies set. A second get() call returns a separate
    // object.
    return instance;
  }

  /**
   * A static entry point that does the same as the constructor. It takes the same sixteen
   * providers in the same order.
   */
  public static DeliveryAddressViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetDeliveryAddress> getDeliveryAddressProvider,
      Provider<SetDeliveryAddress> setDeliveryAddressProvider,
      Provider<GetUserAddresses> getUserAddressesProvider,
      Provider<IsLoggedIn> isLoggedInProvider,
      Provider<AddressFormatter> formatAddressProvider,
      Provider<UserAddressUiMapper> userAddressUiMapperProvider,
      Provider<GetDeliveryNote> getDeliveryNoteProvider,
      Provider<SetDeliveryNote> setDeliveryNoteProvider,
      Provider<GetPartnerType> getPartnerTypeProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new DeliveryAddressViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, dispatchersProvider, getDeliveryAddressProvider, setDeliveryAddressProvider, getUserAddressesProvider, isLoggedInProvider, formatAddressProvider, userAddressUiMapperProvider, getDeliveryNoteProvider, setDeliveryNoteProvider, getPartnerTypeProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Creates the view model with only its twelve constructor dependencies. Callers that use this
   * directly must then run DeliveryAddressViewModel_MembersInjector, or the four inject calls, to
   * set the analytics fields that get() would otherwise set.
   */
  public static DeliveryAddressViewModel newInstance(
      CountryRepository countryRepository, LanguageRepository languageRepository,
      CoroutineContextProvider dispatchers, GetDeliveryAddress getDeliveryAddress,
      SetDeliveryAddress setDeliveryAddress, GetUserAddresses getUserAddresses, IsLoggedIn isLoggedIn,
      AddressFormatter formatAddress, UserAddressUiMapper userAddressUiMapper,
      GetDeliveryNote getDeliveryNote, SetDeliveryNote setDeliveryNote, GetPartnerType getPartnerType) {
    return new DeliveryAddressViewModel(countryRepository, languageRepository, dispatchers, getDeliveryAddress, setDeliveryAddress, getUserAddresses, isLoggedIn, formatAddress, userAddressUiMapper, getDeliveryNote, setDeliveryNote, getPartnerType);
  }
}
