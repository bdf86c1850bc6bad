/*
 * Builds PaymentMethodApiMapper objects from six mapper providers: payment type, status, order
 * mode, feature set, fee type and icon. The providers are stored once, at construction. Each get()
 * resolves all six in that fixed order and hands them to newInstance(), which forwards them to the
 * PaymentMethodApiMapper constructor. No instance is cached, so every get() returns a new mapper
 * built from whatever the providers return at that moment.
 */
package com.telvinor.android.bff.payment.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodApiMapper_Factory implements Factory<PaymentMethodApiMapper> {
  /**
   * There is one provider for each constructor argument of PaymentMethodApiMapper. None is checked
   * here, so a null provider only throws when get() calls it.
   */
  private final Provider<PaymentTypeApiMapper> paymentTypeApiMapperProvider;

  private final Provider<PaymentStatusApiMapper> paymentStatusApiMapperProvider;

  private final Provider<PaymentsOrderModeApiMapper> paymentsOrderModeApiMapperProvider;

  private final Provider<PaymentsFeatureSetApiMapper> paymentsFeatureSetApiMapperProvider;

  private final Provider<PaymentsFeeTypeApiMapper> paymentsFeeTypeApiMapperProvider;

  private final Provider<IconApiMapper> iconApiMapperProvider;

  public PaymentMethodApiMapper_Factory(Provider<PaymentTypeApiMapper> paymentTypeApiMapperProvider,
      Provider<PaymentStatusApiMapper> paymentStatusApiMapperProvider,
      Provider<PaymentsOrderModeApiMapper> paymentsOrderModeApiMapperProvider,
      Provider<PaymentsFeatureSetApiMapper> paymentsFeatureSetApiMapperProvider,
      Provider<PaymentsFeeTypeApiMapper> paymentsFeeTypeApiMapperProvider,
      Provider<IconApiMapper> iconApiMapperProvider) {
    this.paymentTypeApiMapperProvider = paymentTypeApiMapperProvider;
    this.paymentStatusApiMapperProvider = paymentStatusApiMapperProvider;
    this.paymentsOrderModeApiMapperProvider = paymentsOrderModeApiMapperProvider;
    this.paymentsFeatureSetApiMapperProvider = paymentsFeatureSetApiMapperProvider;
    this.paymentsFeeTypeApiMapperProvider = paymentsFeeTypeApiMapperProvider;
    this.iconApiMapperProvider = iconApiMapperProvider;
  }

  @Override
  public PaymentMethodApiMapper get() {
    // The argument order must match the constructor signature. The six parameter types all differ,
    // so a misordered argument list would not compile.
    return newInstance(paymentTypeApiMapperProvider.get(), paymentStatusApiMapperProvider.get(), paymentsOrderModeApiMapperProvider.get(), paymentsFeatureSetApiMapperProvider.get(), paymentsFeeTypeApiMapperProvider.get(), iconApiMapperProvider.get());
  }

  /**
   * A static way to build the factory; it does the same as the public constructor.
   */
  public static PaymentMethodApiMapper_Factory create(Provider<PaymentTypeApiMapper> paymentTypeApiMapperProvider,
      Provider<PaymentStatusApiMapper> paymentStatusApiMapperProvider,
      Provider<PaymentsOrderModeApiMapper> paymentsOrderModeApiMapperProvider,
      Provider<PaymentsFeatureSetApiMapper> paymentsFeatureSetApiMapperProvider,
      Provider<PaymentsFeeTypeApiMapper> paymentsFeeTypeApiMapperProvider,
      Provider<IconApiMapper> iconApiMapperProvider) {
    return new PaymentMethodApiMapper_Factory(paymentTypeApiMapperProvider, paymentStatusApiMapperProvider, paymentsOrderModeApiMapperProvider, paymentsFeatureSetApiMapperProvider, paymentsFeeTypeApiMapperProvider, iconApiMapperProvider);
  }

  /**
   * Builds the mapper directly from already-resolved mappers, skipping the providers. This is the
   * same step get() takes after resolving them.
   */
  public static PaymentMethodApiMapper newInstance(PaymentTypeApiMapper paymentTypeApiMapper,
      PaymentStatusApiMapper paymentStatusApiMapper,
      PaymentsOrderModeApiMapper paymentsOrderModeApiMapper,
      PaymentsFeatureSetApiMapper paymentsFeatureSetApiMapper,
      PaymentsFeeTypeApiMapper paymentsFeeTypeApiMapper, IconApiMapper iconApiMapper) {
    return new PaymentMethodApiMapper(paymentTypeApiMapper, paymentStatusApiMapper, paymentsOrderModeApiMapper, paymentsFeatureSetApiMapper, paymentsFeeTypeApiMapper, iconApiMapper);
  }
}
