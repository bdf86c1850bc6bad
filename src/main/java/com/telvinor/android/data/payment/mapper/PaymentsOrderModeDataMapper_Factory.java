/*
 * Supplies PaymentsOrderModeDataMapper objects for Dagger; the mapper has no dependencies, so each
 * get builds a fresh one from the single shared factory.
 */
package com.telvinor.android.data.payment.mapper;

import dagger.internal.Factory;

public final class PaymentsOrderModeDataMapper_Factory implements Factory<PaymentsOrderModeDataMapper> {
  @Override
  public PaymentsOrderModeDataMapper get() {
    return newInstance();
  }

  public static PaymentsOrderModeDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsOrderModeDataMapper newInstance() {
    return new PaymentsOrderModeDataMapper();
  }

  /**
   * JVM class initialization creates INSTANCE once, when create is first called.
   */
  private static final class InstanceHolder {
    private static final PaymentsOrderModeDataMapper_Factory INSTANCE = new PaymentsOrderModeDataMapper_Factory();
  }
}
