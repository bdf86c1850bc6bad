/*
 * Builds SetSelectedSubPaymentMethod use cases from one payment method repository provider. That
 * provider is resolved each time get() runs, and each call returns a new instance.
 */
package com.telvinor.android.core.payment;

import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetSelectedSubPaymentMethod_Factory implements Factory<SetSelectedSubPaymentMethod> {
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public SetSelectedSubPaymentMethod_Factory(Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public SetSelectedSubPaymentMethod get() {
    // Each call builds a new SetSelectedSubPaymentMethod. A null provider fails here with a
    // NullPointerException, not at construction.
    return newInstance(paymentMethodRepositoryProvider.get());
  }

  public static SetSelectedSubPaymentMethod_Factory create(Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    return new SetSelectedSubPaymentMethod_Factory(paymentMethodRepositoryProvider);
  }

  public static SetSelectedSubPaymentMethod newInstance(PaymentMethodRepository paymentMethodRepository) {
    return new SetSelectedSubPaymentMethod(paymentMethodRepository);
  }
}
