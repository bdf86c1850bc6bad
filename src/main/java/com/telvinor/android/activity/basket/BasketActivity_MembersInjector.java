/*
 * Supplies fifteen dependencies to a BasketActivity from fifteen Providers. The constructor or the
 * static create stores the providers. Each injectMembers call asks every provider for a value in
 * declaration order and assigns it. The first eight values go through the static helpers of
 * BaseActivity_MembersInjector, and the other seven through this class's own static inject
 * methods, which write BasketActivity's fields directly. Adding a dependency means extending the
 * field list, both parameter lists and injectMembers in the same order.
 */
package com.telvinor.android.activity.basket;

import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository;
import com.telvinor.android.domain.appdeprecation.usecase.GetDeprecationAction;
import com.telvinor.android.domain.basket.repository.BasketRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.usecase.SetCurrentOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketActivity_MembersInjector implements MembersInjector<BasketActivity> {
  /**
   * One provider per dependency; the first eight serve fields set through
   * BaseActivity_MembersInjector, and the rest serve fields of BasketActivity itself.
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
   * Supplies the ViewModelInjectionFactory stored in BasketActivity.factory.
   */
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider;

  /**
   * Unlike the other fields, the name has no Provider suffix; get() on it yields the TextProvider
   * that injectTextProvider stores.
   */
  private final Provider<TextProvider> textProvider;

  /**
   * Only stores the providers without calling them, so no dependency is built until injectMembers
   * runs.
   */
  public BasketActivity_MembersInjector(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<GetDeprecationAction> getDeprecationActionProvider,
      Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider,
      Provider<TextProvider> textProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.getDeprecationActionProvider = getDeprecationActionProvider;
    this.oneAppAnalyticsRepositoryProvider = oneAppAnalyticsRepositoryProvider;
    this.factoryProvider = factoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.analyticsOrderModeMapperProvider = analyticsOrderModeMapperProvider;
    this.textProvider = textProvider;
  }

  /**
   * Forwards all fifteen providers to the constructor in the same order; every parameter has a
   * distinct type, so a reordering mistake fails to compile.
   */
  public static MembersInjector<BasketActivity> create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<GetDeprecationAction> getDeprecationActionProvider,
      Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider,
      Provider<TextProvider> textProvider) {
    return new BasketActivity_MembersInjector(countryRepositoryProvider,
        languageRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider,
        notificationHelperProvider, setCurrentOrderProvider, getDeprecationActionProvider,
        oneAppAnalyticsRepositoryProvider, factoryProvider, analyticsTitleManagerProvider,
        analyticsScreenNameManagerProvider, trackingManagerProvider, basketRepositoryProvider,
        analyticsOrderModeMapperProvider, textProvider);
  }

  @Override
  public void injectMembers(BasketActivity instance) {
    // get() is called once per provider on each injection, so a provider for an unscoped binding
    // hands this activity fresh instances; the values for the base helpers are fetched and set
    // before BasketActivity's own fields.
    BaseActivity_MembersInjector.injectCountryRepository(instance, countryRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLanguageRepository(instance, languageRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationActionProvider.get());
    BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, oneAppAnalyticsRepositoryProvider.get());
    // From here on, the targets are BasketActivity's own fields, set through this class's helpers.
    injectFactory(instance, factoryProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
    injectAnalyticsOrderModeMapper(instance, analyticsOrderModeMapperProvider.get());
    injectTextProvider(instance, textProvider.get());
  }

  /**
   * Each static helper assigns one field directly, which needs that field to be non-private and
   * BasketActivity to stay in this package; renaming a field or making it private breaks this
   * class.
   */
  public static void injectFactory(BasketActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectAnalyticsTitleManager(BasketActivity instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectAnalyticsScreenNameManager(BasketActivity instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  public static void injectTrackingManager(BasketActivity instance,
      TrackingManager trackingManager) {
    // Like the others, this can be called alone to set just this one field.
    instance.trackingManager = trackingManager;
  }

  public static void injectBasketRepository(BasketActivity instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }

  public static void injectAnalyticsOrderModeMapper(BasketActivity instance,
      AnalyticsOrderModeMapper analyticsOrderModeMapper) {
    instance.analyticsOrderModeMapper = analyticsOrderModeMapper;
  }

  public static void injectTextProvider(BasketActivity instance, TextProvider textProvider) {
    // Stores the value fetched from the textProvider provider field, not the provider itself.
    instance.textProvider = textProvider;
  }
}
