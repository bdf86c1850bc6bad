/*
 * Builds LocalPaymentMethodsDataSourceImpl, which takes no dependencies. get() returns a fresh
 * instance on every call, while create() always hands back the same factory.
 */
package com.telvinor.android.local.payment;

import dagger.internal.Factory;

public final class LocalPaymentMethodsDataSourceImpl_Factory implements Factory<LocalPaymentMethodsDataSourceImpl> {
  @Override
  public LocalPaymentMethodsDataSourceImpl get() {
    return newInstance();
  }

  public static LocalPaymentMethodsDataSourceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalPaymentMethodsDataSourceImpl newInstance() {
    return new LocalPaymentMethodsDataSourceImpl();
  }

  /**
   * Class initialization runs once, on the first call to create(), so INSTANCE is built lazily and
   * reused after that.
   */
  private static final class InstanceHolder {
    private static final LocalPaymentMethodsDataSourceImpl_Factory INSTANCE = new LocalPaymentMethodsDataSourceImpl_Factory();
  }
}
