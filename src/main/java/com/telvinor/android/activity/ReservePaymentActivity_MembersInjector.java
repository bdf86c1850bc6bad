/*
 * Fills the dependency fields of a ReservePaymentActivity through Dagger's MembersInjector
 * contract, using seventeen javax.inject Providers handed in once through create or the
 * constructor. Nothing is resolved when the injector is built; each call to injectMembers calls
 * get() once on every provider and writes the result into the activity. Fields that
 * BaseActivity_MembersInjector and TakeawayActivity_MembersInjector know about are set first
 * through their static helpers, then the two fields specific to this activity. The same activity
 * instance should be injected before any code reads those fields, since until then they hold their
 * default values.
 */
package com.telvinor.android.activity;

import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository;
import com.telvinor.android.domain.appdeprecation.usecase.GetDeprecationAction;
import com.telvinor.android.domain.country.repository.CountryRepository;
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

public final class ReservePaymentActivity_MembersInjector implements MembersInjector<ReservePaymentActivity> {
  /**
   * The first eight providers feed the BaseActivity_MembersInjector helpers; their position in the
   * constructor and in create must match the order in which injectMembers uses them.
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
   * The next seven providers feed the TakeawayActivity_MembersInjector helpers.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsOrderModeMapper> deliveryTypeMapperProvider;

  /**
   * A second UserRepository provider, kept apart from userRepositoryProvider; whether both yield
   * one object depends on how the binding is scoped, since each get() is called separately.
   */
  private final Provider<UserRepository> userRepositoryRefProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ReloadInbox> reloadInboxProvider;

  private final Provider<Logout> logoutProvider;

  /**
   * A second TrackingManager provider, used only for this activity's own trackingManager field;
   * the provider above serves the TakeawayActivity_MembersInjector helper instead.
   */
  private final Provider<TrackingManager> directTrackingManagerProvider;

  private final Provider<AnalyticsPaymentMethodMapper> paymentMethodMapperProvider;

  /**
   * Only stores the providers, so building the injector never creates a dependency; a null
   * provider fails later, on the first injectMembers call that reaches it.
   */
  public ReservePaymentActivity_MembersInjector(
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
      Provider<TrackingManager> directTrackingManagerProvider,
      Provider<AnalyticsPaymentMethodMapper> paymentMethodMapperProvider) {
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
    this.directTrackingManagerProvider = directTrackingManagerProvider;
    this.paymentMethodMapperProvider = paymentMethodMapperProvider;
  }

  /**
   * Arguments are positional and two pairs share a type (UserRepository, TrackingManager), so
   * swapping them still compiles but routes each dependency to the other field.
   */
  public static MembersInjector<ReservePaymentActivity> create(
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
      Provider<TrackingManager> directTrackingManagerProvider,
      Provider<AnalyticsPaymentMethodMapper> paymentMethodMapperProvider) {
    return new ReservePaymentActivity_MembersInjector(countryRepositoryProvider, languageRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider, getDeprecationActionProvider, oneAppAnalyticsRepositoryProvider, analyticsTitleManagerProvider, trackingManagerProvider, deliveryTypeMapperProvider, userRepositoryRefProvider, favoriteRepositoryProvider, reloadInboxProvider, logoutProvider, directTrackingManagerProvider, paymentMethodMapperProvider);
  }

  /**
   * Calls each provider's get() once per call in the order shown, so an unscoped binding gives
   * this activity a fresh object on every injection.
   */
  @Override
  public void injectMembers(ReservePaymentActivity instance) {
    // Fields handled by the base injector come first, so they are already set when the later
    // helpers run.
    BaseActivity_MembersInjector.injectCountryRepository(instance, countryRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLanguageRepository(instance, languageRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationActionProvider.get());
    BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, oneAppAnalyticsRepositoryProvider.get());
    // The TakeawayActivity_MembersInjector helpers receive the same instance, filling the fields
    // that injector handles.
    TakeawayActivity_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    TakeawayActivity_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    TakeawayActivity_MembersInjector.injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    TakeawayActivity_MembersInjector.injectUserRepositoryRef(instance, userRepositoryRefProvider.get());
    TakeawayActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    TakeawayActivity_MembersInjector.injectReloadInbox(instance, reloadInboxProvider.get());
    TakeawayActivity_MembersInjector.injectLogout(instance, logoutProvider.get());
    // The activity's own fields are set last, from the second TrackingManager provider and the
    // payment method mapper provider.
    injectTrackingManager(instance, directTrackingManagerProvider.get());
    injectPaymentMethodMapper(instance, paymentMethodMapperProvider.get());
  }

  /**
   * Public and static so a single field can be set without building the whole injector; a null
   * instance throws NullPointerException on the assignment.
   */
  public static void injectTrackingManager(ReservePaymentActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  /**
   * Assigns the mapper directly; no check is made, so a null mapper is stored as null.
   */
  public static void injectPaymentMethodMapper(ReservePaymentActivity instance,
      AnalyticsPaymentMethodMapper paymentMethodMapper) {
    instance.paymentMethodMapper = paymentMethodMapper;
  }
}
