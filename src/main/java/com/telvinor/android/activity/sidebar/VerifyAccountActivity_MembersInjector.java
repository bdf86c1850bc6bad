/*
 * Injects dependencies into an existing VerifyAccountActivity in two groups. The first eight
 * fields are assigned by the static methods of BaseActivity_MembersInjector, and the last three
 * belong to the activity itself and are assigned here. Eleven providers are stored once, and every
 * injectMembers call asks each of them for a value. Because of this split, changes to the shared
 * base fields belong in the other injector, while this class only owns the final three.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository;
import com.telvinor.android.domain.appdeprecation.usecase.GetDeprecationAction;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.usecase.SetCurrentOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerifyAccountActivity_MembersInjector implements MembersInjector<VerifyAccountActivity> {
  // The first eight providers feed fields set through BaseActivity_MembersInjector. The last
  // three, from factoryProvider on, feed the activity's own fields.
  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<GetDeprecationAction> getDeprecationActionProvider;

  private final Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  // Arguments are positional and stored unchanged. The static create method forwards them in the
  // same order, so the two lists must keep matching.
  public VerifyAccountActivity_MembersInjector(Provider<NotificationHelper> notificationHelperProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<GetDeprecationAction> getDeprecationActionProvider,
      Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.getDeprecationActionProvider = getDeprecationActionProvider;
    this.oneAppAnalyticsRepositoryProvider = oneAppAnalyticsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.factoryProvider = factoryProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<VerifyAccountActivity> create(Provider<NotificationHelper> notificationHelperProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<GetDeprecationAction> getDeprecationActionProvider,
      Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new VerifyAccountActivity_MembersInjector(notificationHelperProvider, languageRepositoryProvider, countryRepositoryProvider, clientIdsRepositoryProvider, getDeprecationActionProvider, oneAppAnalyticsRepositoryProvider, userRepositoryProvider, setCurrentOrderProvider, factoryProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  // Base fields are set first, then the activity's own. Every step only assigns, so the order
  // changes nothing unless a provider throws, which stops the remaining assignments.
  @Override
  public void injectMembers(VerifyAccountActivity instance) {
    // Each of these methods must accept this activity as its parameter type. That is how the
    // shared fields get filled without repeating their assignments in this class.
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectLanguageRepository(instance, languageRepositoryProvider.get());
    BaseActivity_MembersInjector.injectCountryRepository(instance, countryRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationActionProvider.get());
    BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, oneAppAnalyticsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    // From here on, the fields belong to VerifyAccountActivity itself and are set by the static
    // methods below.
    VerifyAccountActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
    VerifyAccountActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    VerifyAccountActivity_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
  }

  // Each of these writes one field directly, so the field must be visible from this package. The
  // value is stored as given, without any check.
  public static void injectFactory(VerifyAccountActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectAnalyticsScreenNameManager(VerifyAccountActivity instance, AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  public static void injectTrackingManager(VerifyAccountActivity instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
