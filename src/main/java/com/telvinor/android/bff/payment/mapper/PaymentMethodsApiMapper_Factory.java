/*
 * Builds PaymentMethodsApiMapper objects, each wrapping a PaymentMethodApiMapper. The single
 * provider is kept at construction and asked for a value on every get(), and newInstance() passes
 * that value to the constructor. create() makes a new factory on each call instead of sharing one.
 */
package com.telvinor.android.bff.payment.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodsApiMapper_Factory implements Factory<PaymentMethodsApiMapper> {
  private final Provider<PaymentMethodApiMapper> paymentMethodApiMapperProvider;

  public PaymentMethodsApiMapper_Factory(
      Provider<PaymentMethodApiMapper> paymentMethodApiMapperProvider) {
    this.paymentMethodApiMapperProvider = paymentMethodApiMapperProvider;
  }

  @Override
  public PaymentMethodsApiMapper get() {
    return newInstance(paymentMethodApiMapperProvider.get());
  }

  public static PaymentMethodsApiMapper_Factory create(
      Provider<PaymentMethodApiMapper> paymentMethodApiMapperProvider) {
    return new PaymentMethodsApiMapper_Factory(paymentMethodApiMapperProvider);
  }

  public static PaymentMethodsApiMapper newInstance(PaymentMethodApiMapper paymentMethodApiMapper) {
    return new PaymentMethodsApiMapper(paymentMethodApiMapper);
  }
}
