/*
 * Fills the injectable fields of a MenuCardActivity from nineteen Dagger providers that it holds
 * from construction onward. injectMembers takes one object from each provider in a fixed order.
 * The first eight go to the static setters of BaseActivity_MembersInjector, the next seven to
 * those of TakeawayActivity_MembersInjector, and the last four to this class's own static setters.
 * Those four setters assign MenuCardActivity's fields directly. Nothing is taken from any provider
 * until injectMembers runs, so construction is cheap and each injection pass gets whatever its
 * bindings yield at that moment.
 */
package com.telvinor.android.activity;

import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository;
import com.telvinor.android.domain.appdeprecation.usecase.GetDeprecationAction;
import com.telvinor.android.domain.basket.repository.BasketRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.favorite.FavoriteRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.ReloadInbox;
import com.telvinor.android.usecase.SetCurrentOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuCardActivity_MembersInjector implements MembersInjector<MenuCardActivity> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  private final Provider<GetDeprecationAction> getDeprecationActionProvider;

  private final Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * The name differs from the type here: this AnalyticsOrderModeMapper provider feeds
   * injectDeliveryTypeMapper, not a setter named after the mapper type.
   */
  private final Provider<AnalyticsOrderModeMapper> deliveryTypeMapperProvider;

  /**
   * This is a second UserRepository provider, separate from userRepositoryProvider. It fills the
   * takeaway activity's userRepositoryRef, while the other fills the base activity's
   * userRepository. Each is fetched with its own get() call, so whether both fields end up holding
   * the same object depends on how UserRepository is bound.
   */
  private final Provider<UserRepository> userRepositoryRefProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ReloadInbox> reloadInboxProvider;

  private final Provider<Logout> logoutProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<GetSelectedLocation> getSelectedLocationProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  /**
   * Only stores the providers and calls get() on none of them. It does not check for null, so a
   * null provider fails later, inside injectMembers.
   */
  public MenuCardActivity_MembersInjector(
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
      Provider<ReloadInbox> reloadInboxProvider,
      Provider<Logout> logoutProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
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
    this.getSelectedLocationProvider = getSelectedLocationProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
  }

  /**
   * Static factory that takes the same parameters in the same order as the constructor. Two
   * parameters share the type UserRepository, so swapping them would still compile but would put
   * each repository into the other's field.
   */
  public static MembersInjector<MenuCardActivity> create(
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
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    return new MenuCardActivity_MembersInjector(countryRepositoryProvider, languageRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider, getDeprecationActionProvider, oneAppAnalyticsRepositoryProvider, analyticsTitleManagerProvider, trackingManagerProvider, deliveryTypeMapperProvider, userRepositoryRefProvider, favoriteRepositoryProvider, reloadInboxProvider, logoutProvider, factoryProvider, getSelectedLocationProvider, basketRepositoryProvider, analyticsScreenNameManagerProvider);
  }

  /**
   * Each injection calls get() on every provider once, so a provider whose binding is unscoped
   * yields fresh objects for each activity instance.
   */
  @Override
  public void injectMembers(MenuCardActivity instance) {
    // Fields declared on the base activity come first, then those of the takeaway activity, then
    // those of this activity, following the class hierarchy from top to bottom.
    BaseActivity_MembersInjector.injectCountryRepository(instance, countryRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLanguageRepository(instance, languageRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationActionProvider.get());
    BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, oneAppAnalyticsRepositoryProvider.get());
    // These seven setters come from the takeaway activity's own injector; instance is passed as a
    // MenuCardActivity, which those setters accept.
    TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    TakeawayActivity_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, userRepositoryRefProvider.get());
    TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInboxProvider.get());
    TakeawayActivity_MembersInjector.injectLogout(instance, logoutProvider.get());
    // The last four fields belong to MenuCardActivity itself and use the static setters defined
    // below.
    injectFactory(instance, factoryProvider.get());
    injectGetSelectedLocation(instance, getSelectedLocationProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
  }

  /**
   * The setter is public and static so that other injectors and components can reuse it. It writes
   * the field with no check, so the factory field must be visible from this package.
   */
  public static void injectFactory(MenuCardActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectGetSelectedLocation(MenuCardActivity instance,
      GetSelectedLocation getSelectedLocation) {
    instance.getSelectedLocation = getSelectedLocation;
  }

  /**
   * Same direct field assignment as the other setters; a null argument is stored as is.
   */
  public static void injectBasketRepository(MenuCardActivity instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }

  public static void injectAnalyticsScreenNameManager(MenuCardActivity instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }
}
