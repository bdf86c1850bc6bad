/*
 * Builds SavedRecurringPaymentMemoryDataSource objects for Dagger with the no-argument
 * constructor. The factory has no fields, so create() always returns the one instance kept in
 * InstanceHolder, which the JVM initializes on first access. get() does no caching and makes a new
 * data source on every call.
 */
package com.telvinor.android.repositories.recurringpayment.datasource;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SavedRecurringPaymentMemoryDataSource_Factory implements Factory<SavedRecurringPaymentMemoryDataSource> {
  @Override
  public SavedRecurringPaymentMemoryDataSource get() {
    return newInstance();
  }

  public static SavedRecurringPaymentMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SavedRecurringPaymentMemoryDataSource newInstance() {
    return new SavedRecurringPaymentMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final SavedRecurringPaymentMemoryDataSource_Factory INSTANCE = new SavedRecurringPaymentMemoryDataSource_Factory();
  }
}
