/*
 * Builds RecurringPaymentMemoryDataSource objects for Dagger with the no-argument constructor. The
 * factory is stateless, so create() returns the one instance in InstanceHolder. get() caches
 * nothing, so any sharing of the memory data source has to come from how it is bound.
 */
package com.telvinor.android.repositories.recurringpayment.datasource;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecurringPaymentMemoryDataSource_Factory implements Factory<RecurringPaymentMemoryDataSource> {
  @Override
  public RecurringPaymentMemoryDataSource get() {
    return newInstance();
  }

  public static RecurringPaymentMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecurringPaymentMemoryDataSource newInstance() {
    return new RecurringPaymentMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final RecurringPaymentMemoryDataSource_Factory INSTANCE = new RecurringPaymentMemoryDataSource_Factory();
  }
}
