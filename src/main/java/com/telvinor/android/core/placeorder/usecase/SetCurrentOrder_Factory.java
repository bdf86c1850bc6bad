/*
 * Builds SetCurrentOrder objects for Dagger from eight Providers, one for each collaborator:
 * basket details, recurring payment, current orders, delivery address, country, restaurant,
 * selected location and a delivery address mapper. The constructor and create() only store the
 * providers, and nothing is resolved until get() runs. get() pulls one value from each provider
 * and hands them to newInstance(). newInstance() is the only place that calls the SetCurrentOrder
 * constructor, so both routes build the object the same way.
 */
package com.telvinor.android.core.placeorder.usecase;

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.domain.basket.usecase.GetBasketDetails;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository;
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory, so an instance can itself be passed wherever a Provider<SetCurrentOrder> is
 * expected. It holds no state beyond the eight final provider references.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetCurrentOrder_Factory implements Factory<SetCurrentOrder> {
  // Each provider field is final and set once in the constructor; the factory never swaps or
  // caches what the providers return.
  private final Provider<GetBasketDetails> getBasketDetailsProvider;

  private final Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider;

  private final Provider<CurrentOrdersRepository> orderRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

  // Stores the providers without calling them or checking them for null, so building the factory
  // is cheap. A null provider fails only later, with a NullPointerException, when get() calls it.
  public SetCurrentOrder_Factory(Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider,
      Provider<CurrentOrdersRepository> orderRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider) {
    this.getBasketDetailsProvider = getBasketDetailsProvider;
    this.recurringPaymentRepositoryProvider = recurringPaymentRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
  }

  @Override
  public SetCurrentOrder get() {
    // Java evaluates the eight provider calls left to right in constructor order, so if one
    // throws, the providers after it are never asked and no SetCurrentOrder is built. Each call
    // returns a new object because newInstance() always uses new.
    return newInstance(getBasketDetailsProvider.get(), recurringPaymentRepositoryProvider.get(), orderRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), countryRepositoryProvider.get(), restaurantRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryAddressMapperProvider.get());
  }

  // Returns a fresh factory on every call rather than a shared one, since each factory is bound to
  // the providers it was given.
  public static SetCurrentOrder_Factory create(Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider,
      Provider<CurrentOrdersRepository> orderRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressMapper> deliveryAddressMapperProvider) {
    return new SetCurrentOrder_Factory(getBasketDetailsProvider, recurringPaymentRepositoryProvider, orderRepositoryProvider, deliveryAddressRepositoryProvider, countryRepositoryProvider, restaurantRepositoryProvider, selectedLocationRepositoryProvider, deliveryAddressMapperProvider);
  }

  // Takes ready-made dependencies instead of providers, so a caller that already holds them can
  // build SetCurrentOrder without a factory. The argument order here must follow the
  // SetCurrentOrder constructor.
  public static SetCurrentOrder newInstance(GetBasketDetails getBasketDetails, RecurringPaymentRepository recurringPaymentRepository, CurrentOrdersRepository orderRepository, DeliveryAddressRepository deliveryAddressRepository, CountryRepository countryRepository, RestaurantRepository restaurantRepository, SelectedLocationRepository selectedLocationRepository, DeliveryAddressMapper deliveryAddressMapper) {
    return new SetCurrentOrder(getBasketDetails, recurringPaymentRepository, orderRepository, deliveryAddressRepository, countryRepository, restaurantRepository, selectedLocationRepository, deliveryAddressMapper);
  }
}
