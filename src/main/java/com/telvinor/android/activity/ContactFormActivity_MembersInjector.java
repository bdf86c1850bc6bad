/*
 * Implements Dagger's MembersInjector for ContactFormActivity. It holds one Provider per injected
 * field, and injectMembers asks each provider for a value and writes it into the activity. The
 * first eight values belong to the base activity and go through BaseActivity_MembersInjector's
 * static setters; the last six are this activity's own and use the static setters at the end of
 * this class. Those setters assign the fields directly, so the fields must not be private. create
 * and the constructor take the providers in one fixed order, and injectMembers keeps that order.
 */
package com.telvinor.android.activity;

import com.telvinor.android.Dataset;
import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.analytics.respository.OneAppAnalyticsRepository;
import com.telvinor.android.domain.appdeprecation.usecase.GetDeprecationAction;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.usecase.SetCurrentOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Silences warnings about unchecked and raw generic types and about using Kotlin internal
 * declarations from Java.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactFormActivity_MembersInjector implements MembersInjector<ContactFormActivity> {
  // Each field holds a Provider rather than a value, so values are obtained only when
  // injectMembers runs, once per call for each field.
  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<GetDeprecationAction> getDeprecationActionProvider;

  private final Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<Dataset> datasetProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  // Its type is AnalyticsOrderModeMapper; the value ends up in the activity's deliveryTypeMapper
  // field.
  private final Provider<AnalyticsOrderModeMapper> deliveryTypeMapperProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  // Stores the providers as given, without null checks; a null provider only fails later, with a
  // NullPointerException inside injectMembers.
  public ContactFormActivity_MembersInjector(Provider<NotificationHelper> notificationHelperProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<GetDeprecationAction> getDeprecationActionProvider,
      Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<Dataset> datasetProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsOrderModeMapper> deliveryTypeMapperProvider,
      Provider<ViewModelInjectionFactory> factoryProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.getDeprecationActionProvider = getDeprecationActionProvider;
    this.oneAppAnalyticsRepositoryProvider = oneAppAnalyticsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.datasetProvider = datasetProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.factoryProvider = factoryProvider;
  }

  // Same as the constructor; arguments are matched by position, so two providers of the same type
  // in swapped places would still compile.
  public static MembersInjector<ContactFormActivity> create(Provider<NotificationHelper> notificationHelperProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<GetDeprecationAction> getDeprecationActionProvider,
      Provider<OneAppAnalyticsRepository> oneAppAnalyticsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SetCurrentOrder> setCurrentOrderProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<Dataset> datasetProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsOrderModeMapper> deliveryTypeMapperProvider,
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new ContactFormActivity_MembersInjector(notificationHelperProvider, languageRepositoryProvider, countryRepositoryProvider, clientIdsRepositoryProvider, getDeprecationActionProvider, oneAppAnalyticsRepositoryProvider, userRepositoryProvider, setCurrentOrderProvider, serverTimeRepositoryProvider, trackingManagerProvider, datasetProvider, analyticsTitleManagerProvider, deliveryTypeMapperProvider, factoryProvider);
  }

  // Base activity fields are set first, then this activity's own. If a provider throws, the fields
  // set before it stay set and the later ones stay empty.
  @Override
  public void injectMembers(ContactFormActivity instance) {
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectLanguageRepository(instance, languageRepositoryProvider.get());
    BaseActivity_MembersInjector.injectCountryRepository(instance, countryRepositoryProvider.get());
    BaseActivity_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectGetDeprecationAction(instance, getDeprecationActionProvider.get());
    BaseActivity_MembersInjector.injectOneAppAnalyticsRepository(instance, oneAppAnalyticsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    // From here on the values go to fields declared on ContactFormActivity, through the static
    // setters below.
    ContactFormActivity_MembersInjector.injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
    ContactFormActivity_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    ContactFormActivity_MembersInjector.injectDataset(instance, datasetProvider.get());
    ContactFormActivity_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    ContactFormActivity_MembersInjector.injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    ContactFormActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
  }

  // Static so that other injectors can set this field without creating an instance of this class.
  public static void injectServerTimeRepository(ContactFormActivity instance, ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  public static void injectTrackingManager(ContactFormActivity instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  // Gives the activity the Dataset, the application subclass that the app graph is built with.
  public static void injectDataset(ContactFormActivity instance, Dataset dataset) {
    instance.dataset = dataset;
  }

  public static void injectAnalyticsTitleManager(ContactFormActivity instance, AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  // The parameter type and the field name differ: an AnalyticsOrderModeMapper is stored in
  // deliveryTypeMapper.
  public static void injectDeliveryTypeMapper(ContactFormActivity instance, AnalyticsOrderModeMapper deliveryTypeMapper) {
    instance.deliveryTypeMapper = deliveryTypeMapper;
  }

  // Stores the ViewModelInjectionFactory in the activity's factory field; this is the last
  // assignment in injectMembers.
  public static void injectFactory(ContactFormActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}
