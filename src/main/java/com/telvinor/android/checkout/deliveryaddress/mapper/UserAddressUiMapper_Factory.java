/*
 * Builds UserAddressUiMapper for Dagger from a single AddressFormatter provider. The provider is
 * called only inside get(), and each call returns a new mapper.
 */
package com.telvinor.android.checkout.deliveryaddress.mapper;

import com.telvinor.android.repositories.addresses.AddressFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAddressUiMapper_Factory implements Factory<UserAddressUiMapper> {
  private final Provider<AddressFormatter> formatAddressProvider;

  public UserAddressUiMapper_Factory(Provider<AddressFormatter> formatAddressProvider) {
    this.formatAddressProvider = formatAddressProvider;
  }

  @Override
  public UserAddressUiMapper get() {
    return newInstance(formatAddressProvider.get());
  }

  public static UserAddressUiMapper_Factory create(
      Provider<AddressFormatter> formatAddressProvider) {
    return new UserAddressUiMapper_Factory(formatAddressProvider);
  }

  /**
   * Builds the mapper directly from a formatter the caller already has, without going through a
   * provider.
   */
  public static UserAddressUiMapper newInstance(AddressFormatter formatAddress) {
    return new UserAddressUiMapper(formatAddress);
  }
}
