/*
 * Builds IsValidStock objects from four providers: a country repository, a selected-location
 * repository, a delivery-address repository and a stock validator. The constructor or create()
 * only stores the providers. Each get() then pulls one value from every provider and passes them
 * to newInstance, which calls the IsValidStock constructor. Nothing is cached here, so every get()
 * yields a new IsValidStock; whether its dependencies are shared depends on how each provider is
 * scoped.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StockValidator;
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
public final class IsValidStock_Factory implements Factory<IsValidStock> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<StockValidator> stockValidatorProvider;

  // Stores the providers without calling them. A null provider is not rejected here; it fails with
  // a NullPointerException on the first get().
  public IsValidStock_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<StockValidator> stockValidatorProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.stockValidatorProvider = stockValidatorProvider;
  }

  @Override
  public IsValidStock get() {
    // Resolves the providers in constructor-parameter order, country repository first and stock
    // validator last, each time get() is called.
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), stockValidatorProvider.get());
  }

  public static IsValidStock_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<StockValidator> stockValidatorProvider) {
    return new IsValidStock_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, stockValidatorProvider);
  }

  // Builds an IsValidStock from ready instances and skips the providers. The argument order must
  // match the IsValidStock constructor.
  public static IsValidStock newInstance(CountryRepository countryRepository, SelectedLocationRepository selectedLocationRepository, DeliveryAddressRepository deliveryAddressRepository, StockValidator stockValidator) {
    return new IsValidStock(countryRepository, selectedLocationRepository, deliveryAddressRepository, stockValidator);
  }
}
