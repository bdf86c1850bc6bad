/*
 * Builds DeliveryAddressMapper objects from a single AddressFormatter provider and resolves the
 * formatter afresh on every get call.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.mapper;

import com.telvinor.android.repositories.addresses.AddressFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryAddressMapper_Factory implements Factory<DeliveryAddressMapper> {
  private final Provider<AddressFormatter> formatAddressProvider;

  public DeliveryAddressMapper_Factory(Provider<AddressFormatter> formatAddressProvider) {
    this.formatAddressProvider = formatAddressProvider;
  }

  @Override
  public DeliveryAddressMapper get() {
    // The formatter is read at this point, not when the factory is built, so each mapper receives
    // whatever the provider returns now.
    return newInstance(formatAddressProvider.get());
  }

  public static DeliveryAddressMapper_Factory create(
      Provider<AddressFormatter> formatAddressProvider) {
    return new DeliveryAddressMapper_Factory(formatAddressProvider);
  }

  /**
   * Direct path with no provider; the caller supplies the formatter already resolved.
   */
  public static DeliveryAddressMapper newInstance(AddressFormatter formatAddress) {
    return new DeliveryAddressMapper(formatAddress);
  }
}
