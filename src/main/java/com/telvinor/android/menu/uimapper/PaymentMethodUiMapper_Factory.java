/*
 * Supplies PaymentMethodUiMapper instances, which need no dependencies, so one shared factory
 * object serves every caller of create.
 */
package com.telvinor.android.menu.uimapper;

import dagger.internal.Factory;

public final class PaymentMethodUiMapper_Factory implements Factory<PaymentMethodUiMapper> {
  @Override
  public PaymentMethodUiMapper get() {
    return newInstance();
  }

  public static PaymentMethodUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodUiMapper newInstance() {
    return new PaymentMethodUiMapper();
  }

  /**
   * The JVM initializes this holder only when create first touches it, which yields one factory
   * object. Each get still builds a new mapper.
   */
  private static final class InstanceHolder {
    private static final PaymentMethodUiMapper_Factory INSTANCE = new PaymentMethodUiMapper_Factory();
  }
}
