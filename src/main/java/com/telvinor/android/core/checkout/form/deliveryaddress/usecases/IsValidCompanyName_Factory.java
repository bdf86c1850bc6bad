/*
 * Builds IsValidCompanyName use cases for Dagger from four providers: the country,
 * selected-location and delivery-address repositories plus a CompanyNameValidator. The constructor
 * or create() keeps the providers. Each get() call pulls one value from every provider and passes
 * them to newInstance(), which runs the IsValidCompanyName constructor, so each get() yields a new
 * use case.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CompanyNameValidator;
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
public final class IsValidCompanyName_Factory implements Factory<IsValidCompanyName> {
  // The three repository providers come first and the validator last. This same order runs through
  // the constructor, get() and newInstance().
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<CompanyNameValidator> companyNameValidatorProvider;

  public IsValidCompanyName_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<CompanyNameValidator> companyNameValidatorProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.companyNameValidatorProvider = companyNameValidatorProvider;
  }

  @Override
  public IsValidCompanyName get() {
    // Provider values are taken at call time, left to right. A change in what a provider returns
    // is therefore seen by the next use case built, not by ones already made.
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), companyNameValidatorProvider.get());
  }

  public static IsValidCompanyName_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<CompanyNameValidator> companyNameValidatorProvider) {
    return new IsValidCompanyName_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, companyNameValidatorProvider);
  }

  // Needs ready instances rather than providers, so it can build the use case without the factory
  // at all.
  public static IsValidCompanyName newInstance(CountryRepository countryRepository, SelectedLocationRepository selectedLocationRepository, DeliveryAddressRepository deliveryAddressRepository, CompanyNameValidator companyNameValidator) {
    return new IsValidCompanyName(countryRepository, selectedLocationRepository, deliveryAddressRepository, companyNameValidator);
  }
}
