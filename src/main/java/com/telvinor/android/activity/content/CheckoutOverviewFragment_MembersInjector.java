/*
 * Fills nine dependency fields of a CheckoutOverviewFragment from providers. The providers are
 * captured once, through the constructor or the static create factory. Each injectMembers call
 * asks every provider for a value and writes it straight into the matching fragment field through
 * a public static setter. Whether a call receives a fresh object or a shared one depends on how
 * each provider is bound, not on this class. A single field can also be set by calling its static
 * setter alone, without building the injector.
 */
package com.telvinor.android.activity.content;

import com.telvinor.android.analytics.AnalyticsOrderModeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.basket.repository.BasketRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides its final providers, so one injector can serve any number of fragment
 * instances.
 */
public final class CheckoutOverviewFragment_MembersInjector implements MembersInjector<CheckoutOverviewFragment> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider;

  private final Provider<AnalyticsOrderModeMapper> deliveryTypeMapperProvider;

  private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  /**
   * Arguments are positional, but every parameter has a different Provider type, so a misordered
   * argument fails to compile instead of wiring one dependency into another's field.
   */
  public CheckoutOverviewFragment_MembersInjector(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider,
      Provider<AnalyticsOrderModeMapper> deliveryTypeMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.dineInOrderDetailsRepositoryProvider = dineInOrderDetailsRepositoryProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It checks nothing, so a null provider only
   * shows up as an exception when injectMembers calls get on it.
   */
  public static MembersInjector<CheckoutOverviewFragment> create(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider,
      Provider<AnalyticsOrderModeMapper> deliveryTypeMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    return new CheckoutOverviewFragment_MembersInjector(factoryProvider, countryRepositoryProvider, userRepositoryProvider, serverTimeRepositoryProvider, basketRepositoryProvider, dineInOrderDetailsRepositoryProvider, deliveryTypeMapperProvider, analyticsPaymentMethodMapperProvider, analyticsScreenNameManagerProvider);
  }

  /**
   * Values are fetched one at a time, each just before its assignment. If a provider throws
   * partway, the fields set before it keep their new values and the remaining fields stay as they
   * were.
   */
  @Override
  public void injectMembers(CheckoutOverviewFragment instance) {
    // The factory goes in first, but nothing in this class depends on that order, because every
    // setter touches only its own field.
    injectFactory(instance, factoryProvider.get());
    injectCountryRepository(instance, countryRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
    injectDineInOrderDetailsRepository(instance, dineInOrderDetailsRepositoryProvider.get());
    // The field deliveryTypeMapper receives the AnalyticsOrderModeMapper instance; the field name
    // and type name differ, so search by type when tracing it.
    injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    injectAnalyticsPaymentMethodMapper(instance, analyticsPaymentMethodMapperProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
  }

  /**
   * Assigns without any null check, so the fragment receives exactly what is passed, including
   * null; the target field must be accessible from this package.
   */
  public static void injectFactory(CheckoutOverviewFragment instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectCountryRepository(CheckoutOverviewFragment instance,
      CountryRepository countryRepository) {
    instance.countryRepository = countryRepository;
  }

  public static void injectUserRepository(CheckoutOverviewFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectServerTimeRepository(CheckoutOverviewFragment instance,
      ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  public static void injectBasketRepository(CheckoutOverviewFragment instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }

  public static void injectDineInOrderDetailsRepository(CheckoutOverviewFragment instance,
      DineInOrderDetailsRepository dineInOrderDetailsRepository) {
    instance.dineInOrderDetailsRepository = dineInOrderDetailsRepository;
  }

  public static void injectDeliveryTypeMapper(CheckoutOverviewFragment instance,
      AnalyticsOrderModeMapper deliveryTypeMapper) {
    instance.deliveryTypeMapper = deliveryTypeMapper;
  }

  public static void injectAnalyticsPaymentMethodMapper(CheckoutOverviewFragment instance,
      AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper) {
    instance.analyticsPaymentMethodMapper = analyticsPaymentMethodMapper;
  }

  /**
   * Like the other setters, it replaces any value already in the field, so injecting twice keeps
   * only the second provider result.
   */
  public static void injectAnalyticsScreenNameManager(CheckoutOverviewFragment instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }
}
