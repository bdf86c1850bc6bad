/*
 * Supplies PaymentsOrderModeApiMapper objects without dependencies. The factory is shared:
 * create() returns the InstanceHolder copy, which the JVM builds on first use. Each get() still
 * returns a new mapper.
 */
package com.telvinor.android.bff.payment.mapper;

import dagger.internal.Factory;

public final class PaymentsOrderModeApiMapper_Factory implements Factory<PaymentsOrderModeApiMapper> {
  @Override
  public PaymentsOrderModeApiMapper get() {
    return newInstance();
  }

  public static PaymentsOrderModeApiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsOrderModeApiMapper newInstance() {
    return new PaymentsOrderModeApiMapper();
  }

  private static final class InstanceHolder {
    private static final PaymentsOrderModeApiMapper_Factory INSTANCE = new PaymentsOrderModeApiMapper_Factory();
  }
}
