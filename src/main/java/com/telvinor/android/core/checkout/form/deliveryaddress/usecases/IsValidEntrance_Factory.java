/*
 * Creates IsValidEntrance use cases from providers of three repositories (country, selected
 * location, delivery address) and an EntranceValidator. get() reads the four providers in that
 * order and forwards their values to newInstance(), which calls the IsValidEntrance constructor.
 * Every get() therefore produces a separate use case, while the providers are kept for reuse.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.core.checkout.form.deliveryaddress.validator.EntranceValidator;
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
public final class IsValidEntrance_Factory implements Factory<IsValidEntrance> {
  // These final fields are set once by the constructor. The factory holds no other state, so one
  // instance can serve any number of get() calls.
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<EntranceValidator> entranceValidatorProvider;

  public IsValidEntrance_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<EntranceValidator> entranceValidatorProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.entranceValidatorProvider = entranceValidatorProvider;
  }

  @Override
  public IsValidEntrance get() {
    // If one provider throws, the ones after it are not called and no IsValidEntrance is built.
    // The exception passes straight to the caller.
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), entranceValidatorProvider.get());
  }

  // Static shorthand for the constructor.
  public static IsValidEntrance_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<EntranceValidator> entranceValidatorProvider) {
    return new IsValidEntrance_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, entranceValidatorProvider);
  }

  // Arguments go to the constructor in the order they arrive, with the validator last.
  public static IsValidEntrance newInstance(CountryRepository countryRepository, SelectedLocationRepository selectedLocationRepository, DeliveryAddressRepository deliveryAddressRepository, EntranceValidator entranceValidator) {
    return new IsValidEntrance(countryRepository, selectedLocationRepository, deliveryAddressRepository, entranceValidator);
  }
}
