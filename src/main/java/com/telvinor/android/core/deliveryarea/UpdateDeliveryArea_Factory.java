/*
 * Supplies UpdateDeliveryArea objects for Dagger by resolving twenty providers and passing all of
 * them to its constructor. Unlike the CreateAccountViewModel factory, it sets no members
 * afterwards, so the object is complete once get() returns. The factory holds providers rather
 * than values, so each get() resolves every dependency again. create() wraps the providers and
 * newInstance() accepts resolved objects. All four members list the dependencies in the same fixed
 * order.
 */
package com.telvinor.android.core.deliveryarea;

import com.telvinor.android.analytics.AnalyticsCoordinatesMapper;
import com.telvinor.android.analytics.AnalyticsEmptyCoordinatesMethodMapper;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.domain.analytics.respository.CheckoutAnalyticsRepository;
import com.telvinor.android.domain.basket.BasketCalculator;
import com.telvinor.android.domain.basket.repository.BasketRepository;
import com.telvinor.android.domain.checkoutform.mode.repository.CheckoutFormModeRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.menu.repository.MenuRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.googleplaces.GeocodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every dependency goes through the constructor, so there is no matching members injector step for
 * this type.
 */
public final class UpdateDeliveryArea_Factory implements Factory<UpdateDeliveryArea> {
  /**
   * Fields follow the constructor parameter order. get(), create() and newInstance() all rely on
   * that same order.
   */
  private final Provider<GeocodeRepository> geocodeRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * This LanguageRepository is the domain.language.repository type. It is a different type from
   * the repositories.config.language LanguageRepository used by CreateAccountViewModel_Factory,
   * and a binding for one does not satisfy the other.
   */
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider;

  /**
   * Although named orderModeRepositoryProvider, this supplies an OrderModeAndOrderFlowRepository.
   * When tracing the dependency, search by the type rather than the name.
   */
  private final Provider<OrderModeAndOrderFlowRepository> orderModeRepositoryProvider;

  private final Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<CheckoutAnalyticsRepository> checkoutAnalyticsRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Supplies an AddressFormatter, which reaches the constructor as its formatAddress argument.
   */
  private final Provider<AddressFormatter> formatAddressProvider;

  private final Provider<BasketCalculator> basketCalculatorProvider;

  /**
   * The two analytics mappers are separate types and are always passed last, the empty-coordinates
   * mapper before the coordinates mapper.
   */
  private final Provider<AnalyticsEmptyCoordinatesMethodMapper> analyticsEmptyCoordinatesMethodMapperProvider;

  private final Provider<AnalyticsCoordinatesMapper> analyticsCoordinatesMapperProvider;

  /**
   * Stores all twenty providers without calling any of them. Building the factory therefore does
   * not build the dependency graph.
   */
  public UpdateDeliveryArea_Factory(
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeRepositoryProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<CheckoutAnalyticsRepository> checkoutAnalyticsRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<AddressFormatter> formatAddressProvider,
      Provider<BasketCalculator> basketCalculatorProvider,
      Provider<AnalyticsEmptyCoordinatesMethodMapper> analyticsEmptyCoordinatesMethodMapperProvider,
      Provider<AnalyticsCoordinatesMapper> analyticsCoordinatesMapperProvider) {
    this.geocodeRepositoryProvider = geocodeRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.deliveryNoteRepositoryProvider = deliveryNoteRepositoryProvider;
    this.orderModeRepositoryProvider = orderModeRepositoryProvider;
    this.checkoutFormModeRepositoryProvider = checkoutFormModeRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.checkoutAnalyticsRepositoryProvider = checkoutAnalyticsRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.formatAddressProvider = formatAddressProvider;
    this.basketCalculatorProvider = basketCalculatorProvider;
    this.analyticsEmptyCoordinatesMethodMapperProvider = analyticsEmptyCoordinatesMethodMapperProvider;
    this.analyticsCoordinatesMapperProvider = analyticsCoordinatesMapperProvider;
  }

  /**
   * No member injection follows construction, so the result of newInstance is returned directly.
   */
  @Override
  public UpdateDeliveryArea get() {
    // Java evaluates these twenty get() calls left to right. If, for example,
    // serverTimeRepositoryProvider (the twelfth) throws, the eight providers after it are never
    // called and no UpdateDeliveryArea is created.
    return newInstance(geocodeRepositoryProvider.get(), restaurantRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), basketRepositoryProvider.get(), menuRepositoryProvider.get(), deliveryNoteRepositoryProvider.get(), orderModeRepositoryProvider.get(), checkoutFormModeRepositoryProvider.get(), serverTimeRepositoryProvider.get(), checkoutAnalyticsRepositoryProvider.get(), trackingManagerProvider.get(), deliveryAddressMapperProvider.get(), featureManagerProvider.get(), formatAddressProvider.get(), basketCalculatorProvider.get(), analyticsEmptyCoordinatesMethodMapperProvider.get(), analyticsCoordinatesMapperProvider.get());
  }

  /**
   * Adding or removing a dependency means changing the fields, constructor, create, get and
   * newInstance together. Every Provider type here is distinct, so an argument placed in the wrong
   * position fails to compile instead of passing the wrong object.
   */
  public static UpdateDeliveryArea_Factory create(
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeRepositoryProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<CheckoutAnalyticsRepository> checkoutAnalyticsRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<AddressFormatter> formatAddressProvider,
      Provider<BasketCalculator> basketCalculatorProvider,
      Provider<AnalyticsEmptyCoordinatesMethodMapper> analyticsEmptyCoordinatesMethodMapperProvider,
      Provider<AnalyticsCoordinatesMapper> analyticsCoordinatesMapperProvider) {
    // Returns a new factory on every call; nothing is cached.
    return new UpdateDeliveryArea_Factory(geocodeRepositoryProvider, restaurantRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider, deliveryAddressRepositoryProvider, selectedLocationRepositoryProvider, basketRepositoryProvider, menuRepositoryProvider, deliveryNoteRepositoryProvider, orderModeRepositoryProvider, checkoutFormModeRepositoryProvider, serverTimeRepositoryProvider, checkoutAnalyticsRepositoryProvider, trackingManagerProvider, deliveryAddressMapperProvider, featureManagerProvider, formatAddressProvider, basketCalculatorProvider, analyticsEmptyCoordinatesMethodMapperProvider, analyticsCoordinatesMapperProvider);
  }

  /**
   * Constructs from already-resolved objects with no providers involved. get() only delegates
   * here, so both paths yield the same result for the same inputs.
   */
  public static UpdateDeliveryArea newInstance(GeocodeRepository geocodeRepository,
      RestaurantRepository restaurantRepository, CountryRepository countryRepository,
      LanguageRepository languageRepository, DeliveryAddressRepository deliveryAddressRepository,
      SelectedLocationRepository selectedLocationRepository, BasketRepository basketRepository,
      MenuRepository menuRepository, DeliveryNoteRepository deliveryNoteRepository,
      OrderModeAndOrderFlowRepository orderModeRepository,
      CheckoutFormModeRepository checkoutFormModeRepository,
      ServerTimeRepository serverTimeRepository,
      CheckoutAnalyticsRepository checkoutAnalyticsRepository, TrackingManager trackingManager,
      DeliveryAddressMapper deliveryAddressMapper, FeatureManager featureManager,
      AddressFormatter formatAddress, BasketCalculator basketCalculator,
      AnalyticsEmptyCoordinatesMethodMapper analyticsEmptyCoordinatesMethodMapper,
      AnalyticsCoordinatesMapper analyticsCoordinatesMapper) {
    // Passes the arguments through unchanged and in the same order, so the constructor's parameter
    // order must match this list exactly.
    return new UpdateDeliveryArea(geocodeRepository, restaurantRepository, countryRepository, languageRepository, deliveryAddressRepository, selectedLocationRepository, basketRepository, menuRepository, deliveryNoteRepository, orderModeRepository, checkoutFormModeRepository, serverTimeRepository, checkoutAnalyticsRepository, trackingManager, deliveryAddressMapper, featureManager, formatAddress, basketCalculator, analyticsEmptyCoordinatesMethodMapper, analyticsCoordinatesMapper);
  }
}
