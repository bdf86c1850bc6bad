/*
 * Supplies PaymentsFeeTypeApiMapper objects, which need no constructor arguments. create() hands
 * out the one factory kept in InstanceHolder, and every get() delegates to newInstance() for a new
 * mapper.
 */
package com.telvinor.android.bff.payment.mapper;

import dagger.internal.Factory;

public final class PaymentsFeeTypeApiMapper_Factory implements Factory<PaymentsFeeTypeApiMapper> {
  @Override
  public PaymentsFeeTypeApiMapper get() {
    return newInstance();
  }

  public static PaymentsFeeTypeApiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsFeeTypeApiMapper newInstance() {
    return new PaymentsFeeTypeApiMapper();
  }

  private static final class InstanceHolder {
    private static final PaymentsFeeTypeApiMapper_Factory INSTANCE = new PaymentsFeeTypeApiMapper_Factory();
  }
}
