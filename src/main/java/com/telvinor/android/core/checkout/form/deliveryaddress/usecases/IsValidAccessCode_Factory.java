/*
 * Creates IsValidAccessCode use cases from providers of the country, selected location and
 * delivery address repositories and an AccessCodeValidator. The providers are kept as given and
 * read once per get, in that order, and the values pass straight to the use case constructor. The
 * factory shares three of its four dependency types with IsValidApartmentName_Factory and
 * IsValidCity_Factory; only the validator differs.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.core.checkout.form.deliveryaddress.validator.AccessCodeValidator;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.selectedlocation.repository.SelectedLocationRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsValidAccessCode_Factory implements Factory<IsValidAccessCode> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  /**
   * The one dependency specific to this use case; the three repositories before it are the same
   * types the sibling validation factories take.
   */
  private final Provider<AccessCodeValidator> accessCodeValidatorProvider;

  public IsValidAccessCode_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<AccessCodeValidator> accessCodeValidatorProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.accessCodeValidatorProvider = accessCodeValidatorProvider;
  }

  @Override
  public IsValidAccessCode get() {
    // Every call resolves all four providers, even though the validator is the only one unique to
    // this check. A repository provider that fails therefore stops the use case from being built.
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), accessCodeValidatorProvider.get());
  }

  public static IsValidAccessCode_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<AccessCodeValidator> accessCodeValidatorProvider) {
    return new IsValidAccessCode_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, accessCodeValidatorProvider);
  }

  public static IsValidAccessCode newInstance(CountryRepository countryRepository,
      SelectedLocationRepository selectedLocationRepository,
      DeliveryAddressRepository deliveryAddressRepository,
      AccessCodeValidator accessCodeValidator) {
    // Constructs the use case from values already resolved, in the same order get uses.
    return new IsValidAccessCode(countryRepository, selectedLocationRepository, deliveryAddressRepository, accessCodeValidator);
  }
}
