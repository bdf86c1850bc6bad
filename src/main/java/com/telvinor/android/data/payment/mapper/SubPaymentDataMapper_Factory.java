/*
 * Builds SubPaymentDataMapper objects for Dagger from a SubPaymentMethodDataMapper provider. Each
 * get resolves the provider and passes the result to newInstance, which calls the mapper
 * constructor. PaymentMethodDataMapper_Factory uses this chain for its sub-payment dependency.
 */
package com.telvinor.android.data.payment.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubPaymentDataMapper_Factory implements Factory<SubPaymentDataMapper> {
  private final Provider<SubPaymentMethodDataMapper> subPaymentMethodDataMapperProvider;

  public SubPaymentDataMapper_Factory(
      Provider<SubPaymentMethodDataMapper> subPaymentMethodDataMapperProvider) {
    this.subPaymentMethodDataMapperProvider = subPaymentMethodDataMapperProvider;
  }

  @Override
  public SubPaymentDataMapper get() {
    // The provider is resolved on every call, so scoping decides whether the inner mapper is
    // shared across instances.
    return newInstance(subPaymentMethodDataMapperProvider.get());
  }

  public static SubPaymentDataMapper_Factory create(
      Provider<SubPaymentMethodDataMapper> subPaymentMethodDataMapperProvider) {
    return new SubPaymentDataMapper_Factory(subPaymentMethodDataMapperProvider);
  }

  /**
   * Lets callers build the mapper directly from an existing SubPaymentMethodDataMapper, without a
   * provider.
   */
  public static SubPaymentDataMapper newInstance(
      SubPaymentMethodDataMapper subPaymentMethodDataMapper) {
    return new SubPaymentDataMapper(subPaymentMethodDataMapper);
  }
}
