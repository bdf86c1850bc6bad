/*
 * Builds GetSelectedSubPaymentMethod use cases from one payment method repository provider. That
 * provider is resolved on every get() call, and each call returns a new instance.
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
public final class GetSelectedSubPaymentMethod_Factory implements Factory<GetSelectedSubPaymentMethod> {
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public GetSelectedSubPaymentMethod_Factory(Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public GetSelectedSubPaymentMethod get() {
    // No instance is cached in this factory. Repeated calls share a PaymentMethodRepository only
    // if the provider returns the same object.
    return newInstance(paymentMethodRepositoryProvider.get());
  }

  public static GetSelectedSubPaymentMethod_Factory create(Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    return new GetSelectedSubPaymentMethod_Factory(paymentMethodRepositoryProvider);
  }

  public static GetSelectedSubPaymentMethod newInstance(PaymentMethodRepository paymentMethodRepository) {
    return new GetSelectedSubPaymentMethod(paymentMethodRepository);
  }
}
