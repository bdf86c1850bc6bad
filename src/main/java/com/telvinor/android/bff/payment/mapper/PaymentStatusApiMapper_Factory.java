/*
 * Supplies PaymentStatusApiMapper objects with no dependencies. The JVM builds the one shared
 * factory when create() first touches InstanceHolder. get() delegates to newInstance(), which
 * calls the constructor each time.
 */
package com.telvinor.android.bff.payment.mapper;

import dagger.internal.Factory;

public final class PaymentStatusApiMapper_Factory implements Factory<PaymentStatusApiMapper> {
  @Override
  public PaymentStatusApiMapper get() {
    return newInstance();
  }

  public static PaymentStatusApiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentStatusApiMapper newInstance() {
    return new PaymentStatusApiMapper();
  }

  private static final class InstanceHolder {
    private static final PaymentStatusApiMapper_Factory INSTANCE = new PaymentStatusApiMapper_Factory();
  }
}
