/*
 * Builds PaymentMethodDataMapper objects for Dagger from five mapper providers: payment status,
 * order mode, fee type, sub-payment and icon. The providers are stored once through create and are
 * resolved again on every get, then passed to newInstance, which calls the mapper constructor.
 * Only SubPaymentDataMapper among these has dependencies of its own in the shown factories, so
 * resolving it also resolves a SubPaymentMethodDataMapper.
 */
package com.telvinor.android.data.payment.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodDataMapper_Factory implements Factory<PaymentMethodDataMapper> {
  private final Provider<PaymentStatusDataMapper> paymentStatusDataMapperProvider;

  private final Provider<PaymentsOrderModeDataMapper> paymentsOrderModeDataMapperProvider;

  private final Provider<PaymentsFeeTypeDataMapper> paymentsFeeTypeDataMapperProvider;

  private final Provider<SubPaymentDataMapper> subPaymentDataMapperProvider;

  private final Provider<IconDataMapper> iconDataMapperProvider;

  /**
   * Parameter order must match newInstance and the PaymentMethodDataMapper constructor, because
   * all five are passed by position.
   */
  public PaymentMethodDataMapper_Factory(
      Provider<PaymentStatusDataMapper> paymentStatusDataMapperProvider,
      Provider<PaymentsOrderModeDataMapper> paymentsOrderModeDataMapperProvider,
      Provider<PaymentsFeeTypeDataMapper> paymentsFeeTypeDataMapperProvider,
      Provider<SubPaymentDataMapper> subPaymentDataMapperProvider,
      Provider<IconDataMapper> iconDataMapperProvider) {
    this.paymentStatusDataMapperProvider = paymentStatusDataMapperProvider;
    this.paymentsOrderModeDataMapperProvider = paymentsOrderModeDataMapperProvider;
    this.paymentsFeeTypeDataMapperProvider = paymentsFeeTypeDataMapperProvider;
    this.subPaymentDataMapperProvider = subPaymentDataMapperProvider;
    this.iconDataMapperProvider = iconDataMapperProvider;
  }

  @Override
  public PaymentMethodDataMapper get() {
    // Resolves the five providers in declaration order on each call; with unscoped providers every
    // returned mapper gets its own set of five collaborators.
    return newInstance(paymentStatusDataMapperProvider.get(), paymentsOrderModeDataMapperProvider.get(), paymentsFeeTypeDataMapperProvider.get(), subPaymentDataMapperProvider.get(), iconDataMapperProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the dependency-free factories that hand back one
   * shared instance.
   */
  public static PaymentMethodDataMapper_Factory create(
      Provider<PaymentStatusDataMapper> paymentStatusDataMapperProvider,
      Provider<PaymentsOrderModeDataMapper> paymentsOrderModeDataMapperProvider,
      Provider<PaymentsFeeTypeDataMapper> paymentsFeeTypeDataMapperProvider,
      Provider<SubPaymentDataMapper> subPaymentDataMapperProvider,
      Provider<IconDataMapper> iconDataMapperProvider) {
    return new PaymentMethodDataMapper_Factory(paymentStatusDataMapperProvider, paymentsOrderModeDataMapperProvider, paymentsFeeTypeDataMapperProvider, subPaymentDataMapperProvider, iconDataMapperProvider);
  }

  /**
   * Lets code that already holds all five mappers build PaymentMethodDataMapper directly, without
   * going through providers.
   */
  public static PaymentMethodDataMapper newInstance(PaymentStatusDataMapper paymentStatusDataMapper,
      PaymentsOrderModeDataMapper paymentsOrderModeDataMapper,
      PaymentsFeeTypeDataMapper paymentsFeeTypeDataMapper,
      SubPaymentDataMapper subPaymentDataMapper, IconDataMapper iconDataMapper) {
    return new PaymentMethodDataMapper(paymentStatusDataMapper, paymentsOrderModeDataMapper, paymentsFeeTypeDataMapper, subPaymentDataMapper, iconDataMapper);
  }
}
