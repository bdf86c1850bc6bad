/*
 * Constructs PaymentMethodCardUiMapper objects without inputs, and get and newInstance each yield
 * a distinct mapper per call.
 */
package com.telvinor.android.checkout.paymentmethod.uimapper;

import dagger.internal.Factory;

public final class PaymentMethodCardUiMapper_Factory implements Factory<PaymentMethodCardUiMapper> {
  @Override
  public PaymentMethodCardUiMapper get() {
    return newInstance();
  }

  public static PaymentMethodCardUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodCardUiMapper newInstance() {
    return new PaymentMethodCardUiMapper();
  }

  /**
   * Creation of the single factory is deferred until create first reads INSTANCE, and JVM class
   * initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final PaymentMethodCardUiMapper_Factory INSTANCE = new PaymentMethodCardUiMapper_Factory();
  }
}
