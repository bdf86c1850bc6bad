/*
 * Builds a wired PersonalInformationActivity for Dagger each time get() is called. It holds one
 * javax.inject.Provider per dependency, creates a bare activity with the no-argument constructor,
 * then fills eleven fields. The eight inherited fields are set through
 * BaseActivity_MembersInjector. The three declared on the activity are set through the static
 * setters of PersonalInformationActivity_MembersInjector, so this factory and that injector assign
 * fields the same way. No provider is asked for a value until get() runs. Each call therefore
 * pulls values again, getting fresh or shared instances depending on how each provider is bound.
 */
package com.telvinor.android.activity.personalinformation;

import com.telvinor.android.activity.BaseActivity_MembersInjector;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository;
import com.telvinor.android.domain.appdeprecation.usecase.GetDeprecationAction;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.usecase.SetCurrentOrder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, whose single get() method must return a ready-to-use instance;
 * callers never see a half-filled activity from it unless a provider throws.
 */
public final class PersonalInformationActivity_Factory implements Factory<PersonalInformationActivity> {
  /**
   * Providers are stored instead of values so resolution is deferred to get() and repeated on
   * every call.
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

  private final Provider<TextProvider> textProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  /**
   * Only stores the providers and performs no checks, so a null provider is accepted here and
   * fails later with a NullPointerException when get() calls it.
   */
  public PersonalInformationActivity_Factory(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<GetDeprecationAction> getDeprecationActionProvider,
      Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider,
      Provider<ViewModelInjectionFactory> factoryProvider, Provider<TextProvider> textProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.getDeprecationActionProvider = getDeprecationActionProvider;
    this.oneAppAnalyticsRepositoryProvider = oneAppAnalyticsRepositoryProvider;
    this.factoryProvider = factoryProvider;
    this.textProvider = textProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
  }

  @Override
  public PersonalInformationActivity get() {
    // All eleven injected fields are still unset at this point; the calls below must run before
    // the instance is handed out.
    PersonalInformationActivity instance = newInstance();
    // Inherited fields come first, in the same order used by
    // PersonalInformationActivity_MembersInjector.injectMembers. If any provider throws, the
    // remaining fields stay unset and the instance is never returned.
    BaseActivity_MembersInjector.injectCountryRepository(instance, countryRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLanguageRepository(instance, languageRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationActionProvider.get());
    BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, oneAppAnalyticsRepositoryProvider.get());
    // The activity's own fields are written through the members injector's static setters rather
    // than directly. A new field on the activity needs a setter there and a matching provider and
    // call here.
    PersonalInformationActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
    PersonalInformationActivity_MembersInjector.injectTextProvider(instance, textProvider.get());
    PersonalInformationActivity_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    // Returns a new activity per call; nothing is cached in this factory.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, passing all eleven providers through
   * unchanged and in the same order.
   */
  public static PersonalInformationActivity_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<GetDeprecationAction> getDeprecationActionProvider,
      Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider,
      Provider<ViewModelInjectionFactory> factoryProvider, Provider<TextProvider> textProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    return new PersonalInformationActivity_Factory(countryRepositoryProvider, languageRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, notificationHelperProvider, setCurrentOrderProvider, getDeprecationActionProvider, oneAppAnalyticsRepositoryProvider, factoryProvider, textProvider, analyticsScreenNameManagerProvider);
  }

  /**
   * Creates the activity with no injection at all; used alone it yields an instance whose eleven
   * injected fields are all unset, which get() then fills.
   */
  public static PersonalInformationActivity newInstance() {
    return new PersonalInformationActivity();
  }
}
