/*
 * Builds DeliveryAddressValidator objects that combine three field validators:
 * street-and-house-number, postcode and city. The providers are stored when the factory is made.
 * Each get() resolves them in that order and passes them to newInstance, which calls the
 * DeliveryAddressValidator constructor. Because the field-validator factories build a new object
 * per get(), each composite validator normally gets its own three field validators unless the
 * providers are scoped.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeliveryAddressValidator_Factory implements Factory<DeliveryAddressValidator> {
  private final Provider<StreetAndHouseNumberValidator> streetAndHouseNumberValidatorProvider;

  private final Provider<PostcodeValidator> postcodeValidatorProvider;

  private final Provider<CityValidator> cityValidatorProvider;

  // Stores the three providers as given; null providers are not checked until get().
  public DeliveryAddressValidator_Factory(Provider<StreetAndHouseNumberValidator> streetAndHouseNumberValidatorProvider,
      Provider<PostcodeValidator> postcodeValidatorProvider,
      Provider<CityValidator> cityValidatorProvider) {
    this.streetAndHouseNumberValidatorProvider = streetAndHouseNumberValidatorProvider;
    this.postcodeValidatorProvider = postcodeValidatorProvider;
    this.cityValidatorProvider = cityValidatorProvider;
  }

  @Override
  public DeliveryAddressValidator get() {
    // Resolves street-and-house-number, postcode and city validators in that order and builds a
    // new composite each call.
    return newInstance(streetAndHouseNumberValidatorProvider.get(), postcodeValidatorProvider.get(), cityValidatorProvider.get());
  }

  public static DeliveryAddressValidator_Factory create(Provider<StreetAndHouseNumberValidator> streetAndHouseNumberValidatorProvider,
      Provider<PostcodeValidator> postcodeValidatorProvider,
      Provider<CityValidator> cityValidatorProvider) {
    return new DeliveryAddressValidator_Factory(streetAndHouseNumberValidatorProvider, postcodeValidatorProvider, cityValidatorProvider);
  }

  // Constructs the composite from existing validators and skips all providers. The argument order
  // must follow the constructor.
  public static DeliveryAddressValidator newInstance(StreetAndHouseNumberValidator streetAndHouseNumberValidator, PostcodeValidator postcodeValidator, CityValidator cityValidator) {
    return new DeliveryAddressValidator(streetAndHouseNumberValidator, postcodeValidator, cityValidator);
  }
}
