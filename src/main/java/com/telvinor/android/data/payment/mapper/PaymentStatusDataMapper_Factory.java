/*
 * Supplies PaymentStatusDataMapper objects for Dagger; the mapper takes no arguments, so each get
 * builds a new one from the single shared factory.
 */
package com.telvinor.android.data.payment.mapper;

import dagger.internal.Factory;

public final class PaymentStatusDataMapper_Factory implements Factory<PaymentStatusDataMapper> {
  @Override
  public PaymentStatusDataMapper get() {
    return newInstance();
  }

  public static PaymentStatusDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentStatusDataMapper newInstance() {
    return new PaymentStatusDataMapper();
  }

  /**
   * The shared factory is created once, on first use of create.
   */
  private static final class InstanceHolder {
    private static final PaymentStatusDataMapper_Factory INSTANCE = new PaymentStatusDataMapper_Factory();
  }
}
