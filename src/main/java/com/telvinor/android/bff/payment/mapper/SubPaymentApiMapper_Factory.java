/*
 * Builds SubPaymentApiMapper objects, each given a SubPaymentItemApiMapper. get() asks the stored
 * provider for that item mapper and passes it through newInstance() to the constructor. create()
 * and the constructor do the same thing, and neither shares factories between calls.
 */
package com.telvinor.android.bff.payment.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubPaymentApiMapper_Factory implements Factory<SubPaymentApiMapper> {
  private final Provider<SubPaymentItemApiMapper> subPaymentItemApiMapperProvider;

  public SubPaymentApiMapper_Factory(
      Provider<SubPaymentItemApiMapper> subPaymentItemApiMapperProvider) {
    this.subPaymentItemApiMapperProvider = subPaymentItemApiMapperProvider;
  }

  @Override
  public SubPaymentApiMapper get() {
    return newInstance(subPaymentItemApiMapperProvider.get());
  }

  public static SubPaymentApiMapper_Factory create(
      Provider<SubPaymentItemApiMapper> subPaymentItemApiMapperProvider) {
    return new SubPaymentApiMapper_Factory(subPaymentItemApiMapperProvider);
  }

  public static SubPaymentApiMapper newInstance(SubPaymentItemApiMapper subPaymentItemApiMapper) {
    return new SubPaymentApiMapper(subPaymentItemApiMapper);
  }
}
