/*
 * Supplies PaymentMethodsMemoryDataSource objects for Dagger; each get builds a new data source,
 * so sharing its in-memory contents relies on scoping applied outside this factory.
 */
package com.telvinor.android.data.payment.datasource;

import dagger.internal.Factory;

public final class PaymentMethodsMemoryDataSource_Factory implements Factory<PaymentMethodsMemoryDataSource> {
  @Override
  public PaymentMethodsMemoryDataSource get() {
    return newInstance();
  }

  public static PaymentMethodsMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodsMemoryDataSource newInstance() {
    return new PaymentMethodsMemoryDataSource();
  }

  /**
   * The shared factory is created once, when create is first called.
   */
  private static final class InstanceHolder {
    private static final PaymentMethodsMemoryDataSource_Factory INSTANCE = new PaymentMethodsMemoryDataSource_Factory();
  }
}
