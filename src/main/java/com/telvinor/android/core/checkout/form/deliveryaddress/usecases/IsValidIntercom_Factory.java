/*
 * Turns four providers into IsValidIntercom use cases: the country, selected-location and
 * delivery-address repositories and an IntercomValidator. The providers are stored when the
 * factory is made and read again on every get(). newInstance() passes those values on to the
 * IsValidIntercom constructor, and the factory itself holds no other state.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.core.checkout.form.deliveryaddress.validator.IntercomValidator;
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
public final class IsValidIntercom_Factory implements Factory<IsValidIntercom> {
  // One field per constructor parameter of IsValidIntercom, in the order get() reads them.
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<IntercomValidator> intercomValidatorProvider;

  public IsValidIntercom_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<IntercomValidator> intercomValidatorProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.intercomValidatorProvider = intercomValidatorProvider;
  }

  @Override
  public IsValidIntercom get() {
    // Runs all four provider lookups each time, so calling get() twice gives two use cases and
    // asks each provider twice.
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), intercomValidatorProvider.get());
  }

  // Just wraps the constructor; each call makes a separate factory over the same providers.
  public static IsValidIntercom_Factory create(Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<IntercomValidator> intercomValidatorProvider) {
    return new IsValidIntercom_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, deliveryAddressRepositoryProvider, intercomValidatorProvider);
  }

  // The parameter order is country, selected location, delivery address, then validator, which is
  // the order the IsValidIntercom constructor receives them in.
  public static IsValidIntercom newInstance(CountryRepository countryRepository, SelectedLocationRepository selectedLocationRepository, DeliveryAddressRepository deliveryAddressRepository, IntercomValidator intercomValidator) {
    return new IsValidIntercom(countryRepository, selectedLocationRepository, deliveryAddressRepository, intercomValidator);
  }
}
