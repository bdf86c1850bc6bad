/*
 * Builds OrderHistoryDataDomainMapper objects for Dagger, each given an AddressFormatter from the
 * stored provider. get() resolves the formatter and calls newInstance(), which passes it to the
 * mapper constructor. create() only wraps the provider.
 */
package com.telvinor.android.repositories.orderhistory.mapper;

import com.telvinor.android.repositories.addresses.AddressFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderHistoryDataDomainMapper_Factory implements Factory<OrderHistoryDataDomainMapper> {
  // This provider is resolved anew on every get(); the factory keeps no formatter of its own.
  private final Provider<AddressFormatter> formatAddressProvider;

  public OrderHistoryDataDomainMapper_Factory(Provider<AddressFormatter> formatAddressProvider) {
    this.formatAddressProvider = formatAddressProvider;
  }

  @Override
  public OrderHistoryDataDomainMapper get() {
    return newInstance(formatAddressProvider.get());
  }

  public static OrderHistoryDataDomainMapper_Factory create(Provider<AddressFormatter> formatAddressProvider) {
    return new OrderHistoryDataDomainMapper_Factory(formatAddressProvider);
  }

  public static OrderHistoryDataDomainMapper newInstance(AddressFormatter formatAddress) {
    return new OrderHistoryDataDomainMapper(formatAddress);
  }
}
