/*
 * Builds PaymentsDataModelMapper objects for Dagger from a single PaymentMethodDataMapper
 * provider. Each get resolves that provider, which in turn pulls in the five mappers
 * PaymentMethodDataMapper needs, and passes the result to newInstance.
 */
package com.telvinor.android.data.payment.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsDataModelMapper_Factory implements Factory<PaymentsDataModelMapper> {
  private final Provider<PaymentMethodDataMapper> paymentMethodDataMapperProvider;

  public PaymentsDataModelMapper_Factory(
      Provider<PaymentMethodDataMapper> paymentMethodDataMapperProvider) {
    this.paymentMethodDataMapperProvider = paymentMethodDataMapperProvider;
  }

  @Override
  public PaymentsDataModelMapper get() {
    // The provider is queried on every call, so each returned mapper may wrap a different
    // PaymentMethodDataMapper.
    return newInstance(paymentMethodDataMapperProvider.get());
  }

  public static PaymentsDataModelMapper_Factory create(
      Provider<PaymentMethodDataMapper> paymentMethodDataMapperProvider) {
    return new PaymentsDataModelMapper_Factory(paymentMethodDataMapperProvider);
  }

  /**
   * Lets callers build the mapper directly from an existing PaymentMethodDataMapper, skipping the
   * provider.
   */
  public static PaymentsDataModelMapper newInstance(
      PaymentMethodDataMapper paymentMethodDataMapper) {
    return new PaymentsDataModelMapper(paymentMethodDataMapper);
  }
}
