/*
 * Fills the dependency fields of a FinishPaymentActivity under Dagger's MembersInjector contract.
 * The object is built once with twenty-one providers, which it keeps in final fields. Each
 * injectMembers call then asks every provider for a value and passes it to a static setter. The
 * fields handled by BaseActivity_MembersInjector and TakeawayActivity_MembersInjector are set
 * first, and the six fields this class writes itself come last. Each static inject method can also
 * be called alone to set one field without building the injector.
 */
package com.telvinor.android.activity;

import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository;
import com.telvinor.android.domain.appdeprecation.usecase.GetDeprecationAction;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;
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

public final class FinishPaymentActivity_MembersInjector implements MembersInjector<FinishPaymentActivity> {
  /**
   * The first eight providers all feed BaseActivity_MembersInjector setters, in the same order
   * that injectMembers calls them.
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
   * The next seven providers, from this one to logoutProvider, feed
   * TakeawayActivity_MembersInjector setters.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsOrderModeMapper> deliveryTypeMapperProvider;

  /**
   * This is a second UserRepository provider, separate from userRepositoryProvider. It feeds
   * injectUserRepositoryRef rather than injectUserRepository, so the two fields can receive
   * different instances if the two bindings differ.
   */
  private final Provider<UserRepository> userRepositoryRefProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ReloadInbox> reloadInboxProvider;

  private final Provider<Logout> logoutProvider;

  /**
   * From here on, the providers feed fields declared on FinishPaymentActivity through this class's
   * own static inject methods.
   */
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;

  /**
   * This is kept apart from analyticsTitleManagerProvider because that provider fills the field
   * set through TakeawayActivity_MembersInjector, while this one fills
   * FinishPaymentActivity.analyticsTitleManager.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider2;

  /**
   * The name says paymentRepository, but the provider supplies a PaymentMethodRepository, and
   * injectPaymentRepository takes that same type.
   */
  private final Provider<PaymentMethodRepository> paymentRepositoryProvider;

  /**
   * This is the TrackingManager for FinishPaymentActivity.trackingManager. The earlier
   * trackingManagerProvider feeds TakeawayActivity_MembersInjector.injectTrackingManager instead.
   */
  private final Provider<TrackingManager> trackingManagerProvider2;

  /**
   * The constructor only stores the providers and calls no get(), so nothing is resolved until
   * injectMembers runs. Parameters of the same type (two UserRepository, two
   * AnalyticsTitleManager, two TrackingManager) are told apart only by their position. Swapping
   * them still compiles, but each value then goes to the other field.
   */
  public FinishPaymentActivity_MembersInjector(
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
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider2,
      Provider<PaymentMethodRepository> paymentRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider2) {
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
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
    this.analyticsTitleManagerProvider2 = analyticsTitleManagerProvider2;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.trackingManagerProvider2 = trackingManagerProvider2;
  }

  /**
   * This static factory takes the parameters in exactly the constructor's order and returns the
   * MembersInjector interface type. Callers therefore hold the contract rather than this concrete
   * class.
   */
  public static MembersInjector<FinishPaymentActivity> create(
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
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider2,
      Provider<PaymentMethodRepository> paymentRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider2) {
    return new FinishPaymentActivity_MembersInjector(countryRepositoryProvider, languageRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider, getDeprecationActionProvider, oneAppAnalyticsRepositoryProvider, analyticsTitleManagerProvider, trackingManagerProvider, deliveryTypeMapperProvider, userRepositoryRefProvider, favoriteRepositoryProvider, reloadInboxProvider, logoutProvider, restaurantRepositoryProvider, serverTimeRepositoryProvider, analyticsPaymentMethodMapperProvider, analyticsTitleManagerProvider2, paymentRepositoryProvider, trackingManagerProvider2);
  }

  @Override
  public void injectMembers(FinishPaymentActivity instance) {
    BaseActivity_MembersInjector.injectCountryRepository(instance, countryRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLanguageRepository(instance, languageRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationActionProvider.get());
    BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, oneAppAnalyticsRepositoryProvider.get());
    TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    TakeawayActivity_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, userRepositoryRefProvider.get());
    TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInboxProvider.get());
    TakeawayActivity_MembersInjector.injectLogout(instance, logoutProvider.get());
    // These six calls write the fields owned by FinishPaymentActivity. They use
    // analyticsTitleManagerProvider2 and trackingManagerProvider2, not the same-typed providers
    // already handed to TakeawayActivity_MembersInjector above.
    injectRestaurantRepository(instance, restaurantRepositoryProvider.get());
    injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
    injectAnalyticsPaymentMethodMapper(instance, analyticsPaymentMethodMapperProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider2.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider2.get());
  }

  /**
   * Each static setter assigns one field directly with no null check, so passing null leaves that
   * field null. The assignment compiles only because the activity's field is not private.
   */
  public static void injectRestaurantRepository(FinishPaymentActivity instance,
      RestaurantRepository restaurantRepository) {
    instance.restaurantRepository = restaurantRepository;
  }

  public static void injectServerTimeRepository(FinishPaymentActivity instance,
      ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  public static void injectAnalyticsPaymentMethodMapper(FinishPaymentActivity instance,
      AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper) {
    instance.analyticsPaymentMethodMapper = analyticsPaymentMethodMapper;
  }

  /**
   * This has the same name as TakeawayActivity_MembersInjector.injectAnalyticsTitleManager, but it
   * is a separate method that writes this activity's analyticsTitleManager field.
   */
  public static void injectAnalyticsTitleManager(FinishPaymentActivity instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectPaymentRepository(FinishPaymentActivity instance,
      PaymentMethodRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  /**
   * This writes FinishPaymentActivity.trackingManager. The unqualified injectTrackingManager call
   * in injectMembers resolves to this method, not to the TakeawayActivity_MembersInjector one used
   * earlier.
   */
  public static void injectTrackingManager(FinishPaymentActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
