/*
 * Fills the dependency fields of a TakeawayActivity from fifteen javax.inject providers under
 * Dagger's MembersInjector contract. The static create method fixes the ContentType parameter and
 * builds the injector, and the activity's owner then calls injectMembers on an existing instance.
 * The first eight providers go through the setters of BaseActivity_MembersInjector, and the
 * remaining seven go through the static setters declared here, which assign the activity's fields
 * directly. Two of the providers have the same type, UserRepository, and feed two separate fields.
 * The injector keeps only providers, so values are fetched anew on each injectMembers call.
 */
package com.telvinor.android.activity;

import com.telvinor.android.activity.content.TakeawayContent;
import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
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

/**
 * ContentType only constrains which TakeawayActivity this injector accepts; no field depends on
 * it, so the same logic serves every TakeawayContent subtype.
 */
public final class TakeawayActivity_MembersInjector<ContentType extends TakeawayContent> implements MembersInjector<TakeawayActivity<ContentType>> {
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
   * The provider yields an AnalyticsOrderModeMapper, and its value ends up in the activity's
   * deliveryTypeMapper field.
   */
  private final Provider<AnalyticsOrderModeMapper> deliveryTypeMapperProvider;

  /**
   * A second UserRepository provider, distinct from userRepositoryProvider; the first fills the
   * base-class field and this one fills userRepositoryRef, and they hold the same object only if
   * the providers return it.
   */
  private final Provider<UserRepository> userRepositoryRefProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ReloadInbox> reloadInboxProvider;

  private final Provider<Logout> logoutProvider;

  /**
   * Arguments are matched by position, and because the third and twelfth parameters are both
   * Provider<UserRepository>, swapping them compiles silently and routes each value to the other
   * field.
   */
  public TakeawayActivity_MembersInjector(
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
      Provider<Logout> logoutProvider) {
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
  }

  /**
   * The type parameter lets callers get a correctly typed
   * MembersInjector<TakeawayActivity<ContentType>> without a cast; the providers are forwarded in
   * the constructor's exact order.
   */
  public static <ContentType extends TakeawayContent> MembersInjector<TakeawayActivity<ContentType>> create(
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
      Provider<Logout> logoutProvider) {
    return new TakeawayActivity_MembersInjector<ContentType>(
        countryRepositoryProvider,
        languageRepositoryProvider,
        userRepositoryProvider,
        clientIdsRepositoryProvider,
        notificationHelperProvider,
        setCurrentOrderProvider,
        getDeprecationActionProvider,
        oneAppAnalyticsRepositoryProvider,
        analyticsTitleManagerProvider,
        trackingManagerProvider,
        deliveryTypeMapperProvider,
        userRepositoryRefProvider,
        favoriteRepositoryProvider,
        reloadInboxProvider,
        logoutProvider);
  }

  /**
   * Assignments run in a fixed sequence, base fields first and then the seven declared here; an
   * exception from any get() stops injection, leaving earlier fields set and later ones unset.
   */
  @Override
  public void injectMembers(TakeawayActivity<ContentType> instance) {
    // The instance is accepted by the shared base-class setters, so these eight fields are filled
    // exactly as for other activities using BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectCountryRepository(instance, countryRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLanguageRepository(instance, languageRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationActionProvider.get());
    BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, oneAppAnalyticsRepositoryProvider.get());
    // Own fields follow, in the same order as the constructor's last seven parameters.
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    // userRepositoryRefProvider is asked separately from userRepositoryProvider at the start of
    // this method, so the two get() calls can return different objects.
    injectUserRepositoryRef(instance, userRepositoryRefProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectReloadInbox(instance, reloadInboxProvider.get());
    injectLogout(instance, logoutProvider.get());
  }

  /**
   * The static setters write fields of TakeawayActivity directly, so those fields must not be
   * private; none of the setters check for null.
   */
  public static <ContentType extends TakeawayContent> void injectAnalyticsTitleManager(
      TakeawayActivity<ContentType> instance, AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static <ContentType extends TakeawayContent> void injectTrackingManager(
      TakeawayActivity<ContentType> instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static <ContentType extends TakeawayContent> void injectDeliveryTypeMapper(
      TakeawayActivity<ContentType> instance, AnalyticsOrderModeMapper deliveryTypeMapper) {
    instance.deliveryTypeMapper = deliveryTypeMapper;
  }

  public static <ContentType extends TakeawayContent> void injectUserRepositoryRef(
      TakeawayActivity<ContentType> instance, UserRepository userRepositoryRef) {
    instance.userRepositoryRef = userRepositoryRef;
  }

  public static <ContentType extends TakeawayContent> void injectFavoriteRepository(
      TakeawayActivity<ContentType> instance, FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  /**
   * Like the setters around it, this can also be called alone, for example by an injector for a
   * subclass, without any of this class's providers.
   */
  public static <ContentType extends TakeawayContent> void injectReloadInbox(
      TakeawayActivity<ContentType> instance, ReloadInbox reloadInbox) {
    instance.reloadInbox = reloadInbox;
  }

  /**
   * Logout is the last field injected, so if it is set, every earlier provider call in
   * injectMembers has already succeeded.
   */
  public static <ContentType extends TakeawayContent> void injectLogout(
      TakeawayActivity<ContentType> instance, Logout logout) {
    instance.logout = logout;
  }
}
