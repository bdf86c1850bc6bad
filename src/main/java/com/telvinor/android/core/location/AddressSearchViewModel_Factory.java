/*
 * Builds AddressSearchViewModel instances from 26 javax.inject providers held as final fields.
 * Each get() call pulls one value from every provider. It passes 21 of them, by position, to the
 * view model's constructor through newInstance. It then writes the other 5 onto the new object:
 * four through the BaseViewModel_MembersInjector setters and the client ids repository through
 * AddressSearchViewModel_MembersInjector. create is a static shortcut to the constructor, and
 * newInstance can be used alone when construction without member injection is wanted.
 */
package com.telvinor.android.core.location;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.country.SetCountry;
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.usecase.GetVagueAddressesFeature;
import com.telvinor.android.domain.location.usecase.SavedOnTopAbTest;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.domain.useraddress.GetUserAddresses;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.googleplaces.GeocodeRepository;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.userlocation.UserLocationProvider;
import com.telvinor.android.usecase.ClearDynamicDeliveryDetails;
import com.telvinor.android.usecase.GetOrderMode;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The only state is the providers, so this class keeps no built view model and caches nothing
 * between get() calls.
 */
public final class AddressSearchViewModel_Factory implements Factory<AddressSearchViewModel> {
  /**
   * The providers from here through dispatchersProvider feed constructor arguments, declared in
   * the same order they are passed to newInstance.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<LocationHistoryRepository> locationHistoryRepositoryProvider;

  private final Provider<GoogleAutocompleteRepository> autocompleteRepositoryProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<GoogleDetailsRepository> detailsRepositoryProvider;

  private final Provider<GeocodeRepository> geocodeRepositoryProvider;

  private final Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider;

  private final Provider<GetUserAddresses> getUserAddressesProvider;

  /**
   * Yields a UserLocationProvider, which becomes the constructor parameter also named
   * locationProvider.
   */
  private final Provider<UserLocationProvider> locationProvider;

  private final Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PrefillAddressRepository> prefillAddressRepositoryProvider;

  private final Provider<SetCountry> setCountryProvider;

  /**
   * Yields the AddressFormatter passed as the formatAddress constructor argument.
   */
  private final Provider<AddressFormatter> formatAddressProvider;

  private final Provider<SavedOnTopAbTest> savedOnTopAbTestProvider;

  private final Provider<ClearDynamicDeliveryDetails> clearDynamicDeliveryDetailsProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<GetVagueAddressesFeature> getVagueAddressesFeatureProvider;

  /**
   * Yields the CoroutineContextProvider passed as dispatchers, the last constructor parameter.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * This and the next four providers are not constructor arguments. get() uses them only after
   * construction to fill fields: the first four through BaseViewModel_MembersInjector, and
   * clientIdsRepository through AddressSearchViewModel_MembersInjector.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  /**
   * Stores each provider without calling it, so no dependency is resolved until get() runs. A null
   * provider is not rejected here and would only fail with a NullPointerException when get()
   * dereferences it.
   */
  public AddressSearchViewModel_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<LocationHistoryRepository> locationHistoryRepositoryProvider,
      Provider<GoogleAutocompleteRepository> autocompleteRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<GoogleDetailsRepository> detailsRepositoryProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider,
      Provider<GetUserAddresses> getUserAddressesProvider,
      Provider<UserLocationProvider> locationProvider,
      Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<SetCountry> setCountryProvider, Provider<AddressFormatter> formatAddressProvider,
      Provider<SavedOnTopAbTest> savedOnTopAbTestProvider,
      Provider<ClearDynamicDeliveryDetails> clearDynamicDeliveryDetailsProvider,
      Provider<GetOrderMode> getOrderModeProvider, Provider<FeatureManager> featureManagerProvider,
      Provider<GetVagueAddressesFeature> getVagueAddressesFeatureProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.locationHistoryRepositoryProvider = locationHistoryRepositoryProvider;
    this.autocompleteRepositoryProvider = autocompleteRepositoryProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.detailsRepositoryProvider = detailsRepositoryProvider;
    this.geocodeRepositoryProvider = geocodeRepositoryProvider;
    this.oneAppAnalyticsRepositoryProvider = oneAppAnalyticsRepositoryProvider;
    this.getUserAddressesProvider = getUserAddressesProvider;
    this.locationProvider = locationProvider;
    this.reverseGeocodeRepositoryProvider = reverseGeocodeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefillAddressRepositoryProvider = prefillAddressRepositoryProvider;
    this.setCountryProvider = setCountryProvider;
    this.formatAddressProvider = formatAddressProvider;
    this.savedOnTopAbTestProvider = savedOnTopAbTestProvider;
    this.clearDynamicDeliveryDetailsProvider = clearDynamicDeliveryDetailsProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.getVagueAddressesFeatureProvider = getVagueAddressesFeatureProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
  }

  /**
   * Resolves every provider on each call. Whether repeated calls hand back shared or fresh
   * dependencies depends on the providers themselves, not on this class.
   */
  @Override
  public AddressSearchViewModel get() {
    // Java evaluates the 21 Provider.get() calls left to right before the constructor runs. If any
    // provider throws, no view model is built and none of the later providers are touched.
    AddressSearchViewModel instance = newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), locationHistoryRepositoryProvider.get(), autocompleteRepositoryProvider.get(), deepLinkRepositoryProvider.get(), detailsRepositoryProvider.get(), geocodeRepositoryProvider.get(), oneAppAnalyticsRepositoryProvider.get(), getUserAddressesProvider.get(), locationProvider.get(), reverseGeocodeRepositoryProvider.get(), userRepositoryProvider.get(), prefillAddressRepositoryProvider.get(), setCountryProvider.get(), formatAddressProvider.get(), savedOnTopAbTestProvider.get(), clearDynamicDeliveryDetailsProvider.get(), getOrderModeProvider.get(), featureManagerProvider.get(), getVagueAddressesFeatureProvider.get(), dispatchersProvider.get());
    // Member injection starts only after the constructor has returned. Code running inside the
    // AddressSearchViewModel constructor therefore cannot rely on these five fields having been
    // set by this factory.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // The class's own field is set last, after the four inherited ones. This matches the order in
    // AddressSearchViewModel_MembersInjector.injectMembers, so the two sequences should be changed
    // together.
    AddressSearchViewModel_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    // At this point the object has its 21 constructor arguments and all five injected members.
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same 26 providers in the same order. Like
   * the constructor, it resolves nothing.
   */
  public static AddressSearchViewModel_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<LocationHistoryRepository> locationHistoryRepositoryProvider,
      Provider<GoogleAutocompleteRepository> autocompleteRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<GoogleDetailsRepository> detailsRepositoryProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider,
      Provider<GetUserAddresses> getUserAddressesProvider,
      Provider<UserLocationProvider> locationProvider,
      Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<SetCountry> setCountryProvider, Provider<AddressFormatter> formatAddressProvider,
      Provider<SavedOnTopAbTest> savedOnTopAbTestProvider,
      Provider<ClearDynamicDeliveryDetails> clearDynamicDeliveryDetailsProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<GetVagueAddressesFeature> getVagueAddressesFeatureProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    return new AddressSearchViewModel_Factory(countryRepositoryProvider, languageRepositoryProvider, locationHistoryRepositoryProvider, autocompleteRepositoryProvider, deepLinkRepositoryProvider, detailsRepositoryProvider, geocodeRepositoryProvider, oneAppAnalyticsRepositoryProvider, getUserAddressesProvider, locationProvider, reverseGeocodeRepositoryProvider, userRepositoryProvider, prefillAddressRepositoryProvider, setCountryProvider, formatAddressProvider, savedOnTopAbTestProvider, clearDynamicDeliveryDetailsProvider, getOrderModeProvider, featureManagerProvider, getVagueAddressesFeatureProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider, clientIdsRepositoryProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies and does nothing else. A caller using
   * it directly gets an object whose four analytics members and clientIdsRepository stay unset
   * until something such as AddressSearchViewModel_MembersInjector fills them.
   */
  public static AddressSearchViewModel newInstance(CountryRepository countryRepository,
      LanguageRepository languageRepository,
      LocationHistoryRepository locationHistoryRepository,
      GoogleAutocompleteRepository autocompleteRepository, DeepLinkRepository deepLinkRepository,
      GoogleDetailsRepository detailsRepository, GeocodeRepository geocodeRepository,
      OneAppAnalyticsRepository oneAppAnalyticsRepository, GetUserAddresses getUserAddresses,
      UserLocationProvider locationProvider, ReverseGeocodeRepository reverseGeocodeRepository,
      UserRepository userRepository, PrefillAddressRepository prefillAddressRepository,
      SetCountry setCountry, AddressFormatter formatAddress, SavedOnTopAbTest savedOnTopAbTest,
      ClearDynamicDeliveryDetails clearDynamicDeliveryDetails, GetOrderMode getOrderMode,
      FeatureManager featureManager, GetVagueAddressesFeature getVagueAddressesFeature,
      CoroutineContextProvider dispatchers) {
    // Arguments are positional. Because every parameter type in this list is distinct, passing two
    // of them in the wrong order fails to compile rather than silently wiring the wrong
    // dependency.
    return new AddressSearchViewModel(countryRepository, languageRepository, locationHistoryRepository, autocompleteRepository, deepLinkRepository, detailsRepository, geocodeRepository, oneAppAnalyticsRepository, getUserAddresses, locationProvider, reverseGeocodeRepository, userRepository, prefillAddressRepository, setCountry, formatAddress, savedOnTopAbTest, clearDynamicDeliveryDetails, getOrderMode, featureManager, getVagueAddressesFeature, dispatchers);
  }
}
