/*
 * Builds TrackingManagerImpl objects from fourteen providers, covering context, analytics
 * trackers, configuration, repositories and mappers. The providers are stored once. Each get call
 * pulls one value from every provider and hands them to newInstance, which calls the constructor,
 * so every get produces a new TrackingManagerImpl. Callers can either wrap providers through the
 * static create method or supply ready values directly through newInstance.
 */
package com.telvinor.android.analytics;

import android.content.Context;
import com.telvinor.android.analytics.facebook.FacebookTracker;
import com.telvinor.android.analytics.mapper.SelectItemMapper;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.repositories.tracking.address.TrackingAddressRepository;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackingManagerImpl_Factory implements Factory<TrackingManagerImpl> {
  // There is one provider per constructor parameter of TrackingManagerImpl, kept in the same order
  // as that constructor.
  private final Provider<Context> contextProvider;

  // The AnalyticsProxy provider is named after the constructor parameter analytics, not after its
  // type.
  private final Provider<AnalyticsProxy> analyticsProvider;

  private final Provider<FacebookTracker> facebookTrackerProvider;

  // This provider is named after the constructor parameter appConfig, although it supplies a
  // TakeawayConfiguration.
  private final Provider<TakeawayConfiguration> appConfigProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<TrackingAddressRepository> trackingAddressRepositoryProvider;

  private final Provider<TrackingRestaurantRepository> trackingRestaurantRepositoryProvider;

  private final Provider<SelectItemMapper> selectItemMapperProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider;

  private final Provider<AnalyticsRestaurantOpeningStatusMapper> analyticsRestaurantOpeningStatusMapperProvider;

  private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;

  // Parameters are positional and each one is stored unchanged. The order must match both create
  // and the arguments that get passes to newInstance.
  public TrackingManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsProxy> analyticsProvider,
      Provider<FacebookTracker> facebookTrackerProvider,
      Provider<TakeawayConfiguration> appConfigProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<TrackingAddressRepository> trackingAddressRepositoryProvider,
      Provider<TrackingRestaurantRepository> trackingRestaurantRepositoryProvider,
      Provider<SelectItemMapper> selectItemMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider,
      Provider<AnalyticsRestaurantOpeningStatusMapper> analyticsRestaurantOpeningStatusMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.facebookTrackerProvider = facebookTrackerProvider;
    this.appConfigProvider = appConfigProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.trackingAddressRepositoryProvider = trackingAddressRepositoryProvider;
    this.trackingRestaurantRepositoryProvider = trackingRestaurantRepositoryProvider;
    this.selectItemMapperProvider = selectItemMapperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsOrderModeMapperProvider = analyticsOrderModeMapperProvider;
    this.analyticsRestaurantOpeningStatusMapperProvider = analyticsRestaurantOpeningStatusMapperProvider;
    this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
  }

  // Returns a new tracking manager on every call. Nothing here keeps the result, so any reuse has
  // to happen in whatever holds this factory.
  @Override
  public TrackingManagerImpl get() {
    // Java evaluates arguments from left to right, so provider values are fetched in this order. A
    // provider that throws stops the providers after it from being asked, and no tracking manager
    // is built.
    return newInstance(contextProvider.get(), analyticsProvider.get(), facebookTrackerProvider.get(), appConfigProvider.get(), countryRepositoryProvider.get(), userRepositoryProvider.get(), clientIdsRepositoryProvider.get(), trackingAddressRepositoryProvider.get(), trackingRestaurantRepositoryProvider.get(), selectItemMapperProvider.get(), analyticsTitleManagerProvider.get(), analyticsOrderModeMapperProvider.get(), analyticsRestaurantOpeningStatusMapperProvider.get(), analyticsPaymentMethodMapperProvider.get());
  }

  // Only forwards to the constructor with the arguments in the same order.
  public static TrackingManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsProxy> analyticsProvider,
      Provider<FacebookTracker> facebookTrackerProvider,
      Provider<TakeawayConfiguration> appConfigProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<TrackingAddressRepository> trackingAddressRepositoryProvider,
      Provider<TrackingRestaurantRepository> trackingRestaurantRepositoryProvider,
      Provider<SelectItemMapper> selectItemMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsOrderModeMapper> analyticsOrderModeMapperProvider,
      Provider<AnalyticsRestaurantOpeningStatusMapper> analyticsRestaurantOpeningStatusMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider) {
    return new TrackingManagerImpl_Factory(contextProvider, analyticsProvider, facebookTrackerProvider, appConfigProvider, countryRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, trackingAddressRepositoryProvider, trackingRestaurantRepositoryProvider, selectItemMapperProvider, analyticsTitleManagerProvider, analyticsOrderModeMapperProvider, analyticsRestaurantOpeningStatusMapperProvider, analyticsPaymentMethodMapperProvider);
  }

  // Takes values rather than providers, so a tracking manager can be built without any providers.
  // Each argument goes to the same position in the TrackingManagerImpl constructor, so changing
  // the order of either list means changing both.
  public static TrackingManagerImpl newInstance(Context context, AnalyticsProxy analytics, FacebookTracker facebookTracker, TakeawayConfiguration appConfig, CountryRepository countryRepository, UserRepository userRepository, ClientIdsRepository clientIdsRepository, TrackingAddressRepository trackingAddressRepository, TrackingRestaurantRepository trackingRestaurantRepository, SelectItemMapper selectItemMapper, AnalyticsTitleManager analyticsTitleManager, AnalyticsOrderModeMapper analyticsOrderModeMapper, AnalyticsRestaurantOpeningStatusMapper analyticsRestaurantOpeningStatusMapper, AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper) {
    return new TrackingManagerImpl(context, analytics, facebookTracker, appConfig, countryRepository, userRepository, clientIdsRepository, trackingAddressRepository, trackingRestaurantRepository, selectItemMapper, analyticsTitleManager, analyticsOrderModeMapper, analyticsRestaurantOpeningStatusMapper, analyticsPaymentMethodMapper);
  }
}
