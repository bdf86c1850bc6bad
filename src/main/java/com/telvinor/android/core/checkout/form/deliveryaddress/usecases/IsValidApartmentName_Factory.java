/*
 * Creates IsValidApartmentName use cases from providers of the country, selected location and
 * delivery address repositories and an ApartmentNameValidator. Each get reads every provider once,
 * in declaration order, and passes the results by position to the use case constructor, so
 * repeated calls give separate use case objects. create returns a new factory over the same
 * providers, and newInstance builds the use case from values a caller has already resolved.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.core.checkout.form.deliveryaddress.validator.ApartmentNameValidator;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsValidApartmentName_Factory implements Factory<IsValidApartmentName> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  /**
   * Supplies the apartment-name validator. It is the only provider whose type differs from the
   * access-code and city factories.
   */
  private final Provider<ApartmentNameValidator> apartmentNameValidatorProvider;

  /**
   * Holds the providers without calling them, so building this factory cannot fail because of a
   * dependency.
   */
  public IsValidApartmentName_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<ApartmentNameValidator> apartmentNameValidatorProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.apartmentNameValidatorProvider = apartmentNameValidatorProvider;
  }

  @Override
  public IsValidApartmentName get() {
    // The three repository providers are read before the validator. If one of them throws, the
    // validator provider is never asked.
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), apartmentNameValidatorProvider.get());
  }

  public static IsValidApartmentName_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<ApartmentNameValidator> apartmentNameValidatorProvider) {
    return new IsValidApartmentName_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, apartmentNameValidatorProvider);
  }

  public static IsValidApartmentName newInstance(CountryRepository countryRepository,
      SelectedLocationRepository selectedLocationRepository,
      DeliveryAddressRepository deliveryAddressRepository,
      ApartmentNameValidator apartmentNameValidator) {
    // Direct construction with no provider lookup and no caching.
    return new IsValidApartmentName(countryRepository, selectedLocationRepository, deliveryAddressRepository, apartmentNameValidator);
  }
}
