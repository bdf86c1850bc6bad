/*
 * Supplies IsValidPostcode use cases to Dagger, each made from a country repository, a
 * selected-location repository, a delivery-address repository and a PostcodeValidator. The four
 * providers are captured once. get() asks each for a value at call time, and newInstance()
 * forwards those values to the IsValidPostcode constructor, so every call returns its own
 * instance.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsValidPostcode_Factory implements Factory<IsValidPostcode> {
  // Providers defer the lookup of each repository until get(), so creating the factory does no
  // work beyond storing references.
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<PostcodeValidator> postcodeValidatorProvider;

  // The providers are stored as given, without null checks; a null provider fails with a
  // NullPointerException on the first get().
  public IsValidPostcode_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<PostcodeValidator> postcodeValidatorProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.postcodeValidatorProvider = postcodeValidatorProvider;
  }

  @Override
  public IsValidPostcode get() {
    // Values are taken left to right, with the postcode validator last. An exception from any
    // provider stops the build and reaches the caller unchanged.
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), postcodeValidatorProvider.get());
  }

  public static IsValidPostcode_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<PostcodeValidator> postcodeValidatorProvider) {
    return new IsValidPostcode_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, postcodeValidatorProvider);
  }

  // Can be used on its own with concrete instances, bypassing the providers.
  public static IsValidPostcode newInstance(CountryRepository countryRepository, SelectedLocationRepository selectedLocationRepository, DeliveryAddressRepository deliveryAddressRepository, PostcodeValidator postcodeValidator) {
    return new IsValidPostcode(countryRepository, selectedLocationRepository, deliveryAddressRepository, postcodeValidator);
  }
}
