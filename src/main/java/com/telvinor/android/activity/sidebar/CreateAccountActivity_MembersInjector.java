/*
 * Fills the injected fields of an existing CreateAccountActivity from fourteen providers,
 * resolving each one only when injectMembers runs. The first eight values go to inherited fields
 * through BaseActivity_MembersInjector, the same way as in the personal information injector. The
 * remaining six go into fields declared on the activity through this class's static setters. Those
 * setters are public and static, so other code can set one field at a time without building an
 * injector. Injecting twice replaces every field with newly provided values.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository;
import com.telvinor.android.domain.appdeprecation.usecase.GetDeprecationAction;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.usecase.SetCurrentOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger MembersInjector for CreateAccountActivity; it only assigns fields and never constructs
 * the activity.
 */
public final class CreateAccountActivity_MembersInjector implements MembersInjector<CreateAccountActivity> {
  /**
   * The first eight providers feed base-class fields and match those of
   * PersonalInformationActivity_MembersInjector one for one.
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
   * The six providers from here on feed fields declared on CreateAccountActivity itself.
   */
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<LeanplumHelper> leanplumHelperProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TextProvider> textProvider;

  /**
   * Stores all fourteen providers without resolving or null-checking them; an invalid provider
   * surfaces only when injectMembers calls get() on it.
   */
  public CreateAccountActivity_MembersInjector(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<GetDeprecationAction> getDeprecationActionProvider,
      Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LeanplumHelper> leanplumHelperProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TextProvider> textProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.getDeprecationActionProvider = getDeprecationActionProvider;
    this.oneAppAnalyticsRepositoryProvider = oneAppAnalyticsRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.leanplumHelperProvider = leanplumHelperProvider;
    this.factoryProvider = factoryProvider;
    this.loginTypeMapperProvider = loginTypeMapperProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.textProvider = textProvider;
  }

  /**
   * Static entry point that forwards the fourteen providers unchanged to the constructor and
   * exposes the result only as a MembersInjector.
   */
  public static MembersInjector<CreateAccountActivity> create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<GetDeprecationAction> getDeprecationActionProvider,
      Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LeanplumHelper> leanplumHelperProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TextProvider> textProvider) {
    return new CreateAccountActivity_MembersInjector(countryRepositoryProvider, languageRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider, getDeprecationActionProvider, oneAppAnalyticsRepositoryProvider, trackingManagerProvider, leanplumHelperProvider, factoryProvider, loginTypeMapperProvider, analyticsScreenNameManagerProvider, textProvider);
  }

  @Override
  public void injectMembers(CreateAccountActivity instance) {
    // Inherited fields are set first. If a provider throws, injection stops and the fields after
    // it remain unset on the instance.
    BaseActivity_MembersInjector.injectCountryRepository(instance, countryRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLanguageRepository(instance, languageRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationActionProvider.get());
    BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, oneAppAnalyticsRepositoryProvider.get());
    // The activity's own fields follow in declaration order. Here textProvider comes last, after
    // analyticsScreenNameManager, the reverse of the personal information injector. This matters
    // only if a provider's get() has side effects that depend on order.
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectLeanplumHelper(instance, leanplumHelperProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectLoginTypeMapper(instance, loginTypeMapperProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    injectTextProvider(instance, textProvider.get());
  }

  /**
   * Direct field assignment, so CreateAccountActivity.trackingManager must be visible from this
   * package; a null argument is stored without complaint.
   */
  public static void injectTrackingManager(CreateAccountActivity instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  /**
   * Same direct write for leanplumHelper; a second call overwrites the first value.
   */
  public static void injectLeanplumHelper(CreateAccountActivity instance,
      LeanplumHelper leanplumHelper) {
    instance.leanplumHelper = leanplumHelper;
  }

  /**
   * Stores the ViewModelInjectionFactory in the activity's factory field; the setter adds no extra
   * logic.
   */
  public static void injectFactory(CreateAccountActivity instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  /**
   * Stores the login-type mapper unchanged; the field must not be private for this assignment to
   * compile.
   */
  public static void injectLoginTypeMapper(CreateAccountActivity instance,
      AnalyticsLoginTypeMapper loginTypeMapper) {
    instance.loginTypeMapper = loginTypeMapper;
  }

  /**
   * Direct write of analyticsScreenNameManager with no check for null.
   */
  public static void injectAnalyticsScreenNameManager(CreateAccountActivity instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  /**
   * Last field set by injectMembers; it shares its type, TextProvider, with the field of the same
   * name on PersonalInformationActivity.
   */
  public static void injectTextProvider(CreateAccountActivity instance, TextProvider textProvider) {
    instance.textProvider = textProvider;
  }
}
