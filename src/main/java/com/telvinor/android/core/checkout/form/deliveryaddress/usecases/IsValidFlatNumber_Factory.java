/*
 * Produces IsValidFlatNumber use cases, each built from a country repository, a selected-location
 * repository, a delivery-address repository and a FlatNumberValidator. The factory keeps only the
 * four providers. get() resolves them at call time and passes the values through newInstance() to
 * the IsValidFlatNumber constructor.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.core.checkout.form.deliveryaddress.validator.FlatNumberValidator;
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
public final class IsValidFlatNumber_Factory implements Factory<IsValidFlatNumber> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  // The validator is the only dependency that differs from the other address-field factories here;
  // the three repository providers have the same types in all of them.
  private final Provider<FlatNumberValidator> flatNumberValidatorProvider;

  public IsValidFlatNumber_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<FlatNumberValidator> flatNumberValidatorProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.flatNumberValidatorProvider = flatNumberValidatorProvider;
  }

  @Override
  public IsValidFlatNumber get() {
    // Each call returns a different IsValidFlatNumber. Whether the repositories inside are shared
    // between those use cases depends on the providers' own scoping.
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), flatNumberValidatorProvider.get());
  }

  // Builds a new factory around the given providers; no provider is called here.
  public static IsValidFlatNumber_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<FlatNumberValidator> flatNumberValidatorProvider) {
    return new IsValidFlatNumber_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, flatNumberValidatorProvider);
  }

  // Lets a caller that already holds the four instances skip the providers entirely.
  public static IsValidFlatNumber newInstance(CountryRepository countryRepository, SelectedLocationRepository selectedLocationRepository, DeliveryAddressRepository deliveryAddressRepository, FlatNumberValidator flatNumberValidator) {
    return new IsValidFlatNumber(countryRepository, selectedLocationRepository, deliveryAddressRepository, flatNumberValidator);
  }
}
