/*
 * Wires an IsValidDoor use case from a country repository, a selected-location repository, a
 * delivery-address repository and a DoorValidator, each reached through a Provider. Nothing is
 * fetched while the factory is built. Every get() asks all four providers for a value and hands
 * them to newInstance(), which creates one new IsValidDoor.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DoorValidator;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps unchecked, raw-type and Kotlin-internal warnings out of the build, for this class only.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsValidDoor_Factory implements Factory<IsValidDoor> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<DoorValidator> doorValidatorProvider;

  // Stores the providers without calling them, so building the factory cannot fail on a
  // dependency. A null provider surfaces only later, as a NullPointerException in get().
  public IsValidDoor_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<DoorValidator> doorValidatorProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.doorValidatorProvider = doorValidatorProvider;
  }

  @Override
  public IsValidDoor get() {
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), doorValidatorProvider.get());
  }

  // Returns a new factory on each call, unlike the holder-based single instance used for the
  // mapper factory. Otherwise it matches calling the constructor directly.
  public static IsValidDoor_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<DoorValidator> doorValidatorProvider) {
    return new IsValidDoor_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, doorValidatorProvider);
  }

  public static IsValidDoor newInstance(CountryRepository countryRepository, SelectedLocationRepository selectedLocationRepository, DeliveryAddressRepository deliveryAddressRepository, DoorValidator doorValidator) {
    return new IsValidDoor(countryRepository, selectedLocationRepository, deliveryAddressRepository, doorValidator);
  }
}
