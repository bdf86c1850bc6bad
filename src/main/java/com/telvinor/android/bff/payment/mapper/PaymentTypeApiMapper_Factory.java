/*
 * Supplies PaymentTypeApiMapper objects, which have no dependencies. Every create() call returns
 * the single InstanceHolder factory, and each get() builds a new mapper through newInstance().
 */
package com.telvinor.android.bff.payment.mapper;

import dagger.internal.Factory;

public final class PaymentTypeApiMapper_Factory implements Factory<PaymentTypeApiMapper> {
  @Override
  public PaymentTypeApiMapper get() {
    return newInstance();
  }

  public static PaymentTypeApiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentTypeApiMapper newInstance() {
    return new PaymentTypeApiMapper();
  }

  private static final class InstanceHolder {
    private static final PaymentTypeApiMapper_Factory INSTANCE = new PaymentTypeApiMapper_Factory();
  }
}
