/*
 * Fills the dependency fields of a Splash activity from javax.inject providers, using Dagger's
 * MembersInjector contract. The static create method builds an injector around eleven providers,
 * and the activity's owner then calls injectMembers on an existing Splash instance. The first
 * eight providers feed the fields shared with BaseActivity_MembersInjector, and the last three
 * feed fields declared on Splash itself. The public static setters at the end let other injectors
 * set those three fields without going through this class's providers.
 */
package com.telvinor.android.activity;

import com.telvinor.android.braze.BrazeWrapper;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository;
import com.telvinor.android.domain.appdeprecation.usecase.GetDeprecationAction;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.usecase.SetCurrentOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One injector can be reused for many Splash instances, because it holds only providers and asks
 * them for values on each injectMembers call.
 */
public final class Splash_MembersInjector implements MembersInjector<Splash> {
  /**
   * Each provider is resolved lazily inside injectMembers, never here, so whether two activities
   * share an object depends on the provider.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  private final Provider<GetDeprecationAction> getDeprecationActionProvider;

  private final Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<BrazeWrapper> brazeWrapperProvider;

  /**
   * The providers are stored unchecked; a null provider only fails later, with a
   * NullPointerException at its get() call inside injectMembers.
   */
  public Splash_MembersInjector(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<GetDeprecationAction> getDeprecationActionProvider,
      Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<BrazeWrapper> brazeWrapperProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.getDeprecationActionProvider = getDeprecationActionProvider;
    this.oneAppAnalyticsRepositoryProvider = oneAppAnalyticsRepositoryProvider;
    this.factoryProvider = factoryProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.brazeWrapperProvider = brazeWrapperProvider;
  }

  /**
   * Parameter order must match the constructor's, which it forwards positionally; since every type
   * differs, a swapped argument fails to compile rather than misassigning.
   */
  public static MembersInjector<Splash> create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<GetDeprecationAction> getDeprecationActionProvider,
      Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<BrazeWrapper> brazeWrapperProvider) {
    return new Splash_MembersInjector(
        countryRepositoryProvider,
        languageRepositoryProvider,
        userRepositoryProvider,
        clientIdsRepositoryProvider,
        notificationHelperProvider,
        setCurrentOrderProvider,
        getDeprecationActionProvider,
        oneAppAnalyticsRepositoryProvider,
        factoryProvider,
        deepLinkRepositoryProvider,
        brazeWrapperProvider);
  }

  /**
   * The eleven assignments run in a fixed order, base fields first and then Splash's own three; if
   * any get() throws, the fields set before it stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(Splash instance) {
    // These eight setters are shared with other activity injectors, so the base-class fields are
    // filled the same way for every activity that uses them.
    BaseActivity_MembersInjector.injectCountryRepository(instance, countryRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLanguageRepository(instance, languageRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationActionProvider.get());
    BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, oneAppAnalyticsRepositoryProvider.get());
    // Splash's own fields are written last, after the eight base-class ones.
    injectFactory(instance, factoryProvider.get());
    injectDeepLinkRepository(instance, deepLinkRepositoryProvider.get());
    injectBrazeWrapper(instance, brazeWrapperProvider.get());
  }

  /**
   * Writes the field directly with no null check, so Splash must declare factory,
   * deepLinkRepository and brazeWrapper as non-private fields in this package's reach.
   */
  public static void injectFactory(Splash instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectDeepLinkRepository(Splash instance,
      DeepLinkRepository deepLinkRepository) {
    instance.deepLinkRepository = deepLinkRepository;
  }

  /**
   * Like the two setters above, this stores whatever value it receives, including null.
   */
  public static void injectBrazeWrapper(Splash instance, BrazeWrapper brazeWrapper) {
    instance.brazeWrapper = brazeWrapper;
  }
}
