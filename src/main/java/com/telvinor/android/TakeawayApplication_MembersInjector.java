/*
 * Fills ten injected fields of a TakeawayApplication instance: repositories for country, selected
 * location, user and client ids, feature source setup, order mode read and write use cases,
 * coroutine dispatchers, tracking and the Kibana logger. The constructor only stores one provider
 * per field, and no value is fetched until injectMembers runs. injectMembers then calls get on
 * each provider in turn and passes the result to the matching static inject method. That method
 * assigns the package-private field directly. The static methods can also be called alone to set
 * or replace one field.
 */
package com.telvinor.android;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.common.logs.kibana.KibanaLogger;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.optimizely.FeatureSourceInitializer;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeawayApplication_MembersInjector implements MembersInjector<TakeawayApplication> {
  /**
   * Each provider field pairs with exactly one TakeawayApplication field and one static inject
   * method below.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<FeatureSourceInitializer> featureSourceInitializerProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider;

  /**
   * Supplies the value stored in the field named dispatchers; the provider is named after that
   * field, not after the CoroutineContextProvider type it returns.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<KibanaLogger> kibanaLoggerProvider;

  /**
   * All ten provider types differ, so a swapped argument fails to compile instead of injecting the
   * wrong object.
   */
  public TakeawayApplication_MembersInjector(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<FeatureSourceInitializer> featureSourceInitializerProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<KibanaLogger> kibanaLoggerProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.featureSourceInitializerProvider = featureSourceInitializerProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.setOrderModeAndOrderFlowProvider = setOrderModeAndOrderFlowProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.kibanaLoggerProvider = kibanaLoggerProvider;
  }

  /**
   * Builds a new injector on each call; a caller that keeps the result can inject any number of
   * application instances with it.
   */
  public static MembersInjector<TakeawayApplication> create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<FeatureSourceInitializer> featureSourceInitializerProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<KibanaLogger> kibanaLoggerProvider) {
    return new TakeawayApplication_MembersInjector(
        countryRepositoryProvider,
        selectedLocationRepositoryProvider,
        userRepositoryProvider,
        clientIdsRepositoryProvider,
        featureSourceInitializerProvider,
        getOrderModeProvider,
        setOrderModeAndOrderFlowProvider,
        dispatchersProvider,
        trackingManagerProvider,
        kibanaLoggerProvider);
  }

  /**
   * Fields are set one after another in declaration order. If a provider's get throws, the fields
   * before it stay set and those after it keep their previous values. A second call asks every
   * provider again and overwrites all ten fields.
   */
  @Override
  public void injectMembers(TakeawayApplication instance) {
    injectCountryRepository(instance, countryRepositoryProvider.get());
    injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    // This fixes only the order in which fields are assigned, not when the application uses the
    // initializer.
    injectFeatureSourceInitializer(instance, featureSourceInitializerProvider.get());
    injectGetOrderMode(instance, getOrderModeProvider.get());
    injectSetOrderModeAndOrderFlow(instance, setOrderModeAndOrderFlowProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectKibanaLogger(instance, kibanaLoggerProvider.get());
  }

  /**
   * Assigns without a null check, so a null argument leaves countryRepository null.
   */
  public static void injectCountryRepository(TakeawayApplication instance,
      CountryRepository countryRepository) {
    instance.countryRepository = countryRepository;
  }

  public static void injectSelectedLocationRepository(TakeawayApplication instance,
      SelectedLocationRepository selectedLocationRepository) {
    instance.selectedLocationRepository = selectedLocationRepository;
  }

  public static void injectUserRepository(TakeawayApplication instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectClientIdsRepository(TakeawayApplication instance,
      ClientIdsRepository clientIdsRepository) {
    instance.clientIdsRepository = clientIdsRepository;
  }

  public static void injectFeatureSourceInitializer(TakeawayApplication instance,
      FeatureSourceInitializer featureSourceInitializer) {
    instance.featureSourceInitializer = featureSourceInitializer;
  }

  public static void injectGetOrderMode(TakeawayApplication instance, GetOrderMode getOrderMode) {
    instance.getOrderMode = getOrderMode;
  }

  public static void injectSetOrderModeAndOrderFlow(TakeawayApplication instance,
      SetOrderModeAndOrderFlow setOrderModeAndOrderFlow) {
    instance.setOrderModeAndOrderFlow = setOrderModeAndOrderFlow;
  }

  public static void injectDispatchers(TakeawayApplication instance,
      CoroutineContextProvider dispatchers) {
    instance.dispatchers = dispatchers;
  }

  public static void injectTrackingManager(TakeawayApplication instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  /**
   * Last field set by injectMembers, so it is present only once every earlier provider has
   * returned without throwing.
   */
  public static void injectKibanaLogger(TakeawayApplication instance, KibanaLogger kibanaLogger) {
    instance.kibanaLogger = kibanaLogger;
  }
}
