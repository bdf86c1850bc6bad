/*
 * Builds PaymentsFeatureSetApiMapper objects that depend on a SubPaymentApiMapper. The provider is
 * stored at construction and resolved anew in every get(). get() passes the result through
 * newInstance() to the mapper constructor, and no mapper is cached.
 */
package com.telvinor.android.bff.payment.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsFeatureSetApiMapper_Factory implements Factory<PaymentsFeatureSetApiMapper> {
  /**
   * Held as a provider, so the sub-payment mapper is fetched only when get() runs.
   */
  private final Provider<SubPaymentApiMapper> subPaymentApiMapperProvider;

  public PaymentsFeatureSetApiMapper_Factory(
      Provider<SubPaymentApiMapper> subPaymentApiMapperProvider) {
    this.subPaymentApiMapperProvider = subPaymentApiMapperProvider;
  }

  @Override
  public PaymentsFeatureSetApiMapper get() {
    return newInstance(subPaymentApiMapperProvider.get());
  }

  public static PaymentsFeatureSetApiMapper_Factory create(
      Provider<SubPaymentApiMapper> subPaymentApiMapperProvider) {
    return new PaymentsFeatureSetApiMapper_Factory(subPaymentApiMapperProvider);
  }

  public static PaymentsFeatureSetApiMapper newInstance(
      SubPaymentApiMapper subPaymentApiMapper) {
    return new PaymentsFeatureSetApiMapper(subPaymentApiMapper);
  }
}
