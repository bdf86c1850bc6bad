/*
 * Builds SetDeliveryAddress use cases from six providers: delivery-address, selected-location,
 * checkout-form-mode and country repositories, a postcode validator and a delivery-address mapper.
 * The constructor or create() records the providers. Each get() resolves all six in that order and
 * hands them to newInstance, which calls the SetDeliveryAddress constructor. No instance is
 * cached, so repeated get() calls give separate use cases that share dependencies only if their
 * providers do. The delivery-address repository comes first here, while the IsValid factories in
 * this package put the country repository first.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.usecases;

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator;
import com.telvinor.android.domain.checkoutform.mode.repository.CheckoutFormModeRepository;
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
public final class SetDeliveryAddress_Factory implements Factory<SetDeliveryAddress> {
  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  // Supplies the PostcodeValidator used by the use case. The validator's own factory builds a new
  // one on every get().
  private final Provider<PostcodeValidator> postcodeValidatorProvider;

  // Supplies the DeliveryAddressMapper. Its field name omits the type, but it is passed as the
  // last constructor argument.
  private final Provider<DeliveryAddressMapper> mapperProvider;

  // Stores all six providers without touching them. A null provider is not detected until get()
  // runs.
  public SetDeliveryAddress_Factory(Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<PostcodeValidator> postcodeValidatorProvider,
      Provider<DeliveryAddressMapper> mapperProvider) {
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.checkoutFormModeRepositoryProvider = checkoutFormModeRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.postcodeValidatorProvider = postcodeValidatorProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SetDeliveryAddress get() {
    // Calls the six providers once each in declared order, so a failure in an earlier provider
    // stops the later ones from being queried.
    return newInstance(deliveryAddressRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), checkoutFormModeRepositoryProvider.get(), countryRepositoryProvider.get(), postcodeValidatorProvider.get(), mapperProvider.get());
  }

  // Creates a new factory per call; nothing is pooled or reused between calls.
  public static SetDeliveryAddress_Factory create(Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<PostcodeValidator> postcodeValidatorProvider,
      Provider<DeliveryAddressMapper> mapperProvider) {
    return new SetDeliveryAddress_Factory(deliveryAddressRepositoryProvider, selectedLocationRepositoryProvider, checkoutFormModeRepositoryProvider, countryRepositoryProvider, postcodeValidatorProvider, mapperProvider);
  }

  // Lets callers construct the use case with instances they already hold. The six arguments must
  // keep this order to match the SetDeliveryAddress constructor.
  public static SetDeliveryAddress newInstance(DeliveryAddressRepository deliveryAddressRepository, SelectedLocationRepository selectedLocationRepository, CheckoutFormModeRepository checkoutFormModeRepository, CountryRepository countryRepository, PostcodeValidator postcodeValidator, DeliveryAddressMapper mapper) {
    return new SetDeliveryAddress(deliveryAddressRepository, selectedLocationRepository, checkoutFormModeRepository, countryRepository, postcodeValidator, mapper);
  }
}
