/*
 * Supplies PaymentsFeeTypeDataMapper objects for Dagger; the mapper has no dependencies, so each
 * get builds a fresh one from the single shared factory.
 */
package com.telvinor.android.data.payment.mapper;

import dagger.internal.Factory;

public final class PaymentsFeeTypeDataMapper_Factory implements Factory<PaymentsFeeTypeDataMapper> {
  @Override
  public PaymentsFeeTypeDataMapper get() {
    return newInstance();
  }

  public static PaymentsFeeTypeDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsFeeTypeDataMapper newInstance() {
    return new PaymentsFeeTypeDataMapper();
  }

  /**
   * The shared factory is created once, on first use of create.
   */
  private static final class InstanceHolder {
    private static final PaymentsFeeTypeDataMapper_Factory INSTANCE = new PaymentsFeeTypeDataMapper_Factory();
  }
}
