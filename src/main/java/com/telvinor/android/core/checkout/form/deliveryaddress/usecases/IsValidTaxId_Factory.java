/*
 * Builds IsValidTaxId use cases from providers of a country repository, a selected-location
 * repository, a delivery-address repository and a tax-id validator. The providers are kept
 * unresolved until get(), which fetches one value from each and routes them through newInstance
 * into the use case's constructor. Every call to get() produces a separate IsValidTaxId.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.core.checkout.form.deliveryaddress.validator.TaxIdValidator;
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
public final class IsValidTaxId_Factory implements Factory<IsValidTaxId> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  // Supplies the TaxIdValidator. Its own factory returns a new validator on each get() unless the
  // provider wrapping it caches.
  private final Provider<TaxIdValidator> taxIdValidatorProvider;

  // Keeps the providers as given. Passing null for any of them only surfaces as a
  // NullPointerException when get() is called.
  public IsValidTaxId_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<TaxIdValidator> taxIdValidatorProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.taxIdValidatorProvider = taxIdValidatorProvider;
  }

  @Override
  public IsValidTaxId get() {
    // Resolves providers left to right in parameter order and builds a new use case each time; no
    // result is stored.
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), taxIdValidatorProvider.get());
  }

  public static IsValidTaxId_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<TaxIdValidator> taxIdValidatorProvider) {
    return new IsValidTaxId_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, taxIdValidatorProvider);
  }

  // Direct construction path for callers that already hold the four dependencies; it bypasses
  // every provider.
  public static IsValidTaxId newInstance(CountryRepository countryRepository, SelectedLocationRepository selectedLocationRepository, DeliveryAddressRepository deliveryAddressRepository, TaxIdValidator taxIdValidator) {
    return new IsValidTaxId(countryRepository, selectedLocationRepository, deliveryAddressRepository, taxIdValidator);
  }
}
