/*
 * Injects thirteen dependencies into a LoginActivity. The first eight, from the country repository
 * through the analytics repository, are written by the shared static setters of
 * BaseActivity_MembersInjector. The last five are written by this class's own setters. Every
 * provider is stored at construction and read exactly once per injectMembers call, in a fixed
 * order that puts the eight shared fields first. Adding or removing a dependency means changing
 * the field list, the constructor and create parameters, and injectMembers, all at matching
 * positions.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.TrackingManager;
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

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  private final Provider<GetDeprecationAction> getDeprecationActionProvider;

  private final Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider;

  private final Provider<LeanplumHelper> leanplumHelperProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider;

  /**
   * The constructor only stores the providers and reads none of them, so no provider has to be
   * able to produce its value until injectMembers runs.
   */
  public LoginActivity_MembersInjector(Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<GetDeprecationAction> getDeprecationActionProvider,
      Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider,
      Provider<LeanplumHelper> leanplumHelperProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.getDeprecationActionProvider = getDeprecationActionProvider;
    this.oneAppAnalyticsRepositoryProvider = oneAppAnalyticsRepositoryProvider;
    this.leanplumHelperProvider = leanplumHelperProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.factoryProvider = factoryProvider;
    this.loginTypeMapperProvider = loginTypeMapperProvider;
  }

  /**
   * create takes the same thirteen providers, in the same order as the constructor. No two of them
   * share a type, so passing one in the wrong position fails to compile rather than injecting the
   * wrong object.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<GetDeprecationAction> getDeprecationActionProvider,
      Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider,
      Provider<LeanplumHelper> leanplumHelperProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider) {
    return new LoginActivity_MembersInjector(countryRepositoryProvider, languageRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider, getDeprecationActionProvider, oneAppAnalyticsRepositoryProvider, leanplumHelperProvider, trackingManagerProvider, analyticsScreenNameManagerProvider, factoryProvider, loginTypeMapperProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The eight fields covered by BaseActivity_MembersInjector are assigned first, one provider at
    // a time. A provider that throws stops the sequence and leaves every later field, including
    // all five below, unassigned.
    BaseActivity_MembersInjector.injectCountryRepository(instance, countryRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLanguageRepository(instance, languageRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationActionProvider.get());
    BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, oneAppAnalyticsRepositoryProvider.get());
    // From here on, the five remaining fields are written through this class's own setters rather
    // than the shared ones.
    injectLeanplumHelper(instance, leanplumHelperProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectLoginTypeMapper(instance, loginTypeMapperProvider.get());
  }

  /**
   * Each of these static setters writes a single field directly. It can be used on its own, for
   * example to place a test double in one field without supplying the other twelve providers.
   */
  public static void injectLeanplumHelper(LoginActivity instance, LeanplumHelper leanplumHelper) {
    instance.leanplumHelper = leanplumHelper;
  }

  public static void injectTrackingManager(LoginActivity instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsScreenNameManager(LoginActivity instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  /**
   * This setter assigns the ViewModelInjectionFactory field, the same type that
   * ForgotPasswordActivity_MembersInjector injects.
   */
  public static void injectFactory(LoginActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectLoginTypeMapper(LoginActivity instance,
      AnalyticsLoginTypeMapper loginTypeMapper) {
    instance.loginTypeMapper = loginTypeMapper;
  }
}
