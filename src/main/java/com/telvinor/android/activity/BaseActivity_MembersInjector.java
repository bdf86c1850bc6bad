/*
 * Copies eight dependencies into a BaseActivity by implementing Dagger's MembersInjector. The
 * create factory or the constructor keeps one Provider per dependency. Each call to injectMembers
 * asks every provider for an object with get and hands it to a static setter that assigns the
 * matching BaseActivity field. Those setters can also be called alone to set or replace a single
 * field. The assignments reach the fields directly, so those fields cannot be private.
 */
package com.telvinor.android.activity;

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

@SuppressWarnings("all")
public final class BaseActivity_MembersInjector
    implements MembersInjector<BaseActivity> {
  /**
   * Whether get returns the same object each time or a new one is decided by the provider's
   * binding, not by this class.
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
   * The providers are stored without null checks, so a null provider only fails when injectMembers
   * calls get on it.
   */
  public BaseActivity_MembersInjector(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<GetDeprecationAction> getDeprecationActionProvider,
      Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.getDeprecationActionProvider = getDeprecationActionProvider;
    this.oneAppAnalyticsRepositoryProvider = oneAppAnalyticsRepositoryProvider;
  }

  /**
   * The parameter order matches the constructor's. Every parameter has a different type, so
   * passing them out of order fails to compile and cannot silently cross-wire the fields.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<GetDeprecationAction> getDeprecationActionProvider,
      Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider) {
    return new BaseActivity_MembersInjector(countryRepositoryProvider, languageRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider, getDeprecationActionProvider, oneAppAnalyticsRepositoryProvider);
  }

  /**
   * Each provider is queried once per call, in field-declaration order. If a get call throws, the
   * fields set before it keep their new values and the later ones keep their old ones. Calling
   * this twice on one activity overwrites all eight fields with fresh results from the providers.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    // The provider's get runs before the assignment, so a null instance still queries the country
    // provider before the setter throws NullPointerException.
    injectCountryRepository(instance, countryRepositoryProvider.get());
    injectLanguageRepository(instance, languageRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    injectGetDeprecationAction(instance, getDeprecationActionProvider.get());
    injectOneAppAnalyticsRepository(instance, oneAppAnalyticsRepositoryProvider.get());
  }

  /**
   * Each setter is a bare assignment that replaces any existing value and accepts null. Tests or
   * other code can use it to set one dependency without building providers.
   */
  public static void injectCountryRepository(BaseActivity instance,
      CountryRepository countryRepository) {
    instance.countryRepository = countryRepository;
  }

  public static void injectLanguageRepository(BaseActivity instance,
      LanguageRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }

  public static void injectUserRepository(BaseActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectClientIdsRepository(BaseActivity instance,
      ClientIdsRepository clientIdsRepository) {
    instance.clientIdsRepository = clientIdsRepository;
  }

  public static void injectNotificationHelper(BaseActivity instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectSetCurrentOrder(BaseActivity instance,
      SetCurrentOrder setCurrentOrder) {
    instance.setCurrentOrder = setCurrentOrder;
  }

  public static void injectGetDeprecationAction(BaseActivity instance,
      GetDeprecationAction getDeprecationAction) {
    instance.getDeprecationAction = getDeprecationAction;
  }

  /**
   * This is the last field assigned in injectMembers, so it stays unchanged when any earlier
   * provider fails.
   */
  public static void injectOneAppAnalyticsRepository(BaseActivity instance,
      OneAppAnalyticsRepository oneAppAnalyticsRepository) {
    instance.oneAppAnalyticsRepository = oneAppAnalyticsRepository;
  }
}
