/*
 * Creates IsValidCity use cases from providers of the country, selected location and delivery
 * address repositories and a CityValidator. On every get all four are resolved in order and handed
 * to the use case constructor, so callers receive a new use case each time. Its shape matches the
 * other IsValid factories in this package, differing only in the validator type.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsValidCity_Factory implements Factory<IsValidCity> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  /**
   * Supplies the city validator. Swapping in a different validator type would not compile, because
   * newInstance is typed to CityValidator.
   */
  private final Provider<CityValidator> cityValidatorProvider;

  public IsValidCity_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<CityValidator> cityValidatorProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.cityValidatorProvider = cityValidatorProvider;
  }

  @Override
  public IsValidCity get() {
    // Resolution order is country, selected location, delivery address, then validator, matching
    // the parameter order of newInstance.
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), cityValidatorProvider.get());
  }

  public static IsValidCity_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<CityValidator> cityValidatorProvider) {
    return new IsValidCity_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, cityValidatorProvider);
  }

  public static IsValidCity newInstance(CountryRepository countryRepository,
      SelectedLocationRepository selectedLocationRepository,
      DeliveryAddressRepository deliveryAddressRepository, CityValidator cityValidator) {
    // Builds the use case from values already resolved, without consulting any provider.
    return new IsValidCity(countryRepository, selectedLocationRepository, deliveryAddressRepository, cityValidator);
  }
}
