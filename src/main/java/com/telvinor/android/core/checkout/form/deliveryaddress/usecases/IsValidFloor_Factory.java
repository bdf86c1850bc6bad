/*
 * Assembles IsValidFloor use cases from providers of the country, selected-location and
 * delivery-address repositories and of a FloorValidator. Construction only stores the providers.
 * Each get() pulls one value from each, in that order, and newInstance() passes them to the
 * IsValidFloor constructor, giving a new use case per call.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.core.checkout.form.deliveryaddress.validator.FloorValidator;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The warning suppression covers unchecked and raw-type use and access to Kotlin internal members
 * from Java.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsValidFloor_Factory implements Factory<IsValidFloor> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<FloorValidator> floorValidatorProvider;

  // No argument is checked here, so a null provider is only noticed when get() first calls it.
  public IsValidFloor_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<FloorValidator> floorValidatorProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.floorValidatorProvider = floorValidatorProvider;
  }

  @Override
  public IsValidFloor get() {
    // The floor validator is fetched last, after all three repositories, so a failure in an
    // earlier provider means it is never requested.
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), floorValidatorProvider.get());
  }

  public static IsValidFloor_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<FloorValidator> floorValidatorProvider) {
    return new IsValidFloor_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, floorValidatorProvider);
  }

  // Static and free of providers, so a caller holding concrete instances can build the use case
  // without a factory.
  public static IsValidFloor newInstance(CountryRepository countryRepository, SelectedLocationRepository selectedLocationRepository, DeliveryAddressRepository deliveryAddressRepository, FloorValidator floorValidator) {
    return new IsValidFloor(countryRepository, selectedLocationRepository, deliveryAddressRepository, floorValidator);
  }
}
