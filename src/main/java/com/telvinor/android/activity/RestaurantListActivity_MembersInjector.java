/*
 * Fills the dependency fields of a RestaurantListActivity through Dagger's MembersInjector
 * contract, using twenty-three javax.inject Providers passed in through create or the constructor.
 * Providers are only stored when the injector is built; injectMembers later calls get() once on
 * each and assigns the results. The fields handled by BaseActivity_MembersInjector are filled
 * first, then those handled by TakeawayActivity_MembersInjector, then the eight fields of this
 * activity through the static inject methods at the end. The idling resource is requested under
 * the name qualifier "RestaurantList.ready", so the binding supplied for it must carry that name
 * rather than being a plain LockableIdlingResource.
 */
package com.telvinor.android.activity;

import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.testing.LockableIdlingResource;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository;
import com.telvinor.android.domain.appdeprecation.usecase.GetDeprecationAction;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation;
import com.telvinor.android.domain.selectedlocation.usecase.SetSelectedLocation;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.favorite.FavoriteRepository;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.ReloadInbox;
import com.telvinor.android.usecase.SetCurrentOrder;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class RestaurantListActivity_MembersInjector implements MembersInjector<RestaurantListActivity> {
  /**
   * These eight providers line up with the BaseActivity_MembersInjector calls at the start of
   * injectMembers; the constructor, create and injectMembers must keep the same order.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  private final Provider<GetDeprecationAction> getDeprecationActionProvider;

  private final Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider;

  /**
   * These seven providers line up with the TakeawayActivity_MembersInjector calls;
   * userRepositoryRefProvider is a second UserRepository source whose get() is called separately
   * from userRepositoryProvider.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsOrderModeMapper> deliveryTypeMapperProvider;

  private final Provider<UserRepository> userRepositoryRefProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ReloadInbox> reloadInboxProvider;

  private final Provider<Logout> logoutProvider;

  /**
   * From here on the providers feed this activity's own fields, one provider per static inject
   * method below.
   */
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<PrefillAddressRepository> prefillAddressRepositoryProvider;

  private final Provider<TrackingRestaurantRepository> trackingRestaurantRepositoryProvider;

  private final Provider<GetSelectedLocation> getSelectedLocationProvider;

  private final Provider<SetSelectedLocation> setSelectedLocationProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  /**
   * Must be the provider for the LockableIdlingResource bound under "RestaurantList.ready",
   * matching the qualifier on injectRestartIdlingResource.
   */
  private final Provider<LockableIdlingResource> restartIdlingResourceProvider;

  /**
   * Stores the providers without calling get(), so no dependency is built until injectMembers
   * runs; a null provider only fails when injectMembers reaches it.
   */
  public RestaurantListActivity_MembersInjector(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<GetDeprecationAction> getDeprecationActionProvider,
      Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsOrderModeMapper> deliveryTypeMapperProvider,
      Provider<UserRepository> userRepositoryRefProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ReloadInbox> reloadInboxProvider, Provider<Logout> logoutProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<TrackingRestaurantRepository> trackingRestaurantRepositoryProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<SetSelectedLocation> setSelectedLocationProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<LockableIdlingResource> restartIdlingResourceProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.getDeprecationActionProvider = getDeprecationActionProvider;
    this.oneAppAnalyticsRepositoryProvider = oneAppAnalyticsRepositoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.userRepositoryRefProvider = userRepositoryRefProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.reloadInboxProvider = reloadInboxProvider;
    this.logoutProvider = logoutProvider;
    this.factoryProvider = factoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.prefillAddressRepositoryProvider = prefillAddressRepositoryProvider;
    this.trackingRestaurantRepositoryProvider = trackingRestaurantRepositoryProvider;
    this.getSelectedLocationProvider = getSelectedLocationProvider;
    this.setSelectedLocationProvider = setSelectedLocationProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.restartIdlingResourceProvider = restartIdlingResourceProvider;
  }

  /**
   * Takes the twenty-three providers positionally; UserRepository appears twice and both slots
   * compile with either provider, so the argument order is the only thing tying each provider to
   * its field.
   */
  public static MembersInjector<RestaurantListActivity> create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<GetDeprecationAction> getDeprecationActionProvider,
      Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsOrderModeMapper> deliveryTypeMapperProvider,
      Provider<UserRepository> userRepositoryRefProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ReloadInbox> reloadInboxProvider, Provider<Logout> logoutProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<TrackingRestaurantRepository> trackingRestaurantRepositoryProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<SetSelectedLocation> setSelectedLocationProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<LockableIdlingResource> restartIdlingResourceProvider) {
    return new RestaurantListActivity_MembersInjector(countryRepositoryProvider, languageRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider, getDeprecationActionProvider, oneAppAnalyticsRepositoryProvider, analyticsTitleManagerProvider, trackingManagerProvider, deliveryTypeMapperProvider, userRepositoryRefProvider, favoriteRepositoryProvider, reloadInboxProvider, logoutProvider, factoryProvider, serverTimeRepositoryProvider, prefillAddressRepositoryProvider, trackingRestaurantRepositoryProvider, getSelectedLocationProvider, setSelectedLocationProvider, deepLinkRepositoryProvider, restartIdlingResourceProvider);
  }

  /**
   * Each provider's get() is called exactly once per injection, in the order shown; an unscoped
   * binding therefore gives each injected activity its own instance.
   */
  @Override
  public void injectMembers(RestaurantListActivity instance) {
    // Base fields are assigned before anything else, so by the time the later helpers run they are
    // already present on the instance.
    BaseActivity_MembersInjector.injectCountryRepository(instance, countryRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLanguageRepository(instance, languageRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationActionProvider.get());
    BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, oneAppAnalyticsRepositoryProvider.get());
    // The same instance then goes to the TakeawayActivity_MembersInjector helpers, which fill the
    // fields that injector handles.
    TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    TakeawayActivity_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, userRepositoryRefProvider.get());
    TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInboxProvider.get());
    TakeawayActivity_MembersInjector.injectLogout(instance, logoutProvider.get());
    // Fields declared for this activity are set last, from the eight providers stored after
    // logoutProvider.
    injectFactory(instance, factoryProvider.get());
    injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
    injectPrefillAddressRepository(instance, prefillAddressRepositoryProvider.get());
    injectTrackingRestaurantRepository(instance, trackingRestaurantRepositoryProvider.get());
    injectGetSelectedLocation(instance, getSelectedLocationProvider.get());
    injectSetSelectedLocation(instance, setSelectedLocationProvider.get());
    injectDeepLinkRepository(instance, deepLinkRepositoryProvider.get());
    // The last assignment uses the provider for the qualified binding, so the idling resource is
    // in place when injectMembers returns.
    injectRestartIdlingResource(instance, restartIdlingResourceProvider.get());
  }

  /**
   * Public and static so a single field can be set without building the whole injector; each of
   * these setters dereferences instance, so a null activity throws NullPointerException.
   */
  public static void injectFactory(RestaurantListActivity instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  /**
   * Assigns the ServerTimeRepository to the activity field as given, with no null check.
   */
  public static void injectServerTimeRepository(RestaurantListActivity instance,
      ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  /**
   * Assigns the PrefillAddressRepository supplied by its provider to the activity field.
   */
  public static void injectPrefillAddressRepository(RestaurantListActivity instance,
      PrefillAddressRepository prefillAddressRepository) {
    instance.prefillAddressRepository = prefillAddressRepository;
  }

  /**
   * Assigns the TrackingRestaurantRepository supplied by its provider to the activity field.
   */
  public static void injectTrackingRestaurantRepository(RestaurantListActivity instance,
      TrackingRestaurantRepository trackingRestaurantRepository) {
    instance.trackingRestaurantRepository = trackingRestaurantRepository;
  }

  /**
   * GetSelectedLocation and SetSelectedLocation come from separate providers, so they are set by
   * two independent assignments.
   */
  public static void injectGetSelectedLocation(RestaurantListActivity instance,
      GetSelectedLocation getSelectedLocation) {
    instance.getSelectedLocation = getSelectedLocation;
  }

  /**
   * Assigns the SetSelectedLocation supplied by its provider to the activity field.
   */
  public static void injectSetSelectedLocation(RestaurantListActivity instance,
      SetSelectedLocation setSelectedLocation) {
    instance.setSelectedLocation = setSelectedLocation;
  }

  /**
   * Assigns the DeepLinkRepository supplied by its provider to the activity field.
   */
  public static void injectDeepLinkRepository(RestaurantListActivity instance,
      DeepLinkRepository deepLinkRepository) {
    instance.deepLinkRepository = deepLinkRepository;
  }

  /**
   * The qualifier marks which LockableIdlingResource binding this field takes; the provider passed
   * in must be the one bound with this exact name.
   */
  @Named("RestaurantList.ready")
  public static void injectRestartIdlingResource(RestaurantListActivity instance,
      LockableIdlingResource restartIdlingResource) {
    instance.restartIdlingResource = restartIdlingResource;
  }
}
