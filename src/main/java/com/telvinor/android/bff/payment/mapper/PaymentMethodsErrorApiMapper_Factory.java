/*
 * Supplies PaymentMethodsErrorApiMapper objects, which take no constructor arguments. create()
 * always returns the same factory from InstanceHolder, while each get() or newInstance() call
 * makes a new mapper.
 */
package com.telvinor.android.bff.payment.mapper;

import dagger.internal.Factory;

public final class PaymentMethodsErrorApiMapper_Factory implements Factory<PaymentMethodsErrorApiMapper> {
  @Override
  public PaymentMethodsErrorApiMapper get() {
    return newInstance();
  }

  public static PaymentMethodsErrorApiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodsErrorApiMapper newInstance() {
    return new PaymentMethodsErrorApiMapper();
  }

  private static final class InstanceHolder {
    private static final PaymentMethodsErrorApiMapper_Factory INSTANCE = new PaymentMethodsErrorApiMapper_Factory();
  }
}
