/*
 * Builds IsValidStreetNameAndHouseNumber objects from the same three repositories the other
 * IsValid factories use, plus a street-and-house-number validator. Providers are stored at
 * construction and resolved only inside get(), which forwards the four values to newInstance and
 * so to the use case's constructor. Each get() creates a new use case instance. Any sharing of the
 * repositories or the validator between instances comes from the providers' own scoping, not from
 * this class.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetAndHouseNumberValidator;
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
public final class IsValidStreetNameAndHouseNumber_Factory implements Factory<IsValidStreetNameAndHouseNumber> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  // Holds a provider rather than a validator, so the validator is only obtained when get() runs.
  // That keeps this factory usable before the validator's own graph is ready.
  private final Provider<StreetAndHouseNumberValidator> streetAndHouseNumberValidatorProvider;

  // Only assigns the four fields. No provider is called and no null check is made, so problems
  // with a provider show up on the first get().
  public IsValidStreetNameAndHouseNumber_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<StreetAndHouseNumberValidator> streetAndHouseNumberValidatorProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.streetAndHouseNumberValidatorProvider = streetAndHouseNumberValidatorProvider;
  }

  @Override
  public IsValidStreetNameAndHouseNumber get() {
    // Asks every provider for a value on each call. A provider that builds new objects therefore
    // yields new repositories and a new validator per use case.
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), streetAndHouseNumberValidatorProvider.get());
  }

  // Returns a new factory on every call, unlike the no-dependency validator factories, which hand
  // back one shared instance.
  public static IsValidStreetNameAndHouseNumber_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<StreetAndHouseNumberValidator> streetAndHouseNumberValidatorProvider) {
    return new IsValidStreetNameAndHouseNumber_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, streetAndHouseNumberValidatorProvider);
  }

  // Passes the arguments straight to the constructor in this order: country repository,
  // selected-location repository, delivery-address repository, validator.
  public static IsValidStreetNameAndHouseNumber newInstance(CountryRepository countryRepository, SelectedLocationRepository selectedLocationRepository, DeliveryAddressRepository deliveryAddressRepository, StreetAndHouseNumberValidator streetAndHouseNumberValidator) {
    return new IsValidStreetNameAndHouseNumber(countryRepository, selectedLocationRepository, deliveryAddressRepository, streetAndHouseNumberValidator);
  }
}
