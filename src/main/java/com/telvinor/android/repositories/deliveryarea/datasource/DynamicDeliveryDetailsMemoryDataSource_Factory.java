/*
 * Dagger factory for DynamicDeliveryDetailsMemoryDataSource with no dependencies; create returns
 * the single factory held in InstanceHolder, while get and newInstance construct a new
 * DynamicDeliveryDetailsMemoryDataSource each time.
 */
package com.telvinor.android.repositories.deliveryarea.datasource;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DynamicDeliveryDetailsMemoryDataSource_Factory implements Factory<DynamicDeliveryDetailsMemoryDataSource> {
  @Override
  public DynamicDeliveryDetailsMemoryDataSource get() {
    return newInstance();
  }

  public static DynamicDeliveryDetailsMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicDeliveryDetailsMemoryDataSource newInstance() {
    return new DynamicDeliveryDetailsMemoryDataSource();
  }

  // Nested holder, so INSTANCE is built only on the first call to create, and JVM class
  // initialisation makes that step thread-safe.
  private static final class InstanceHolder {
    private static final DynamicDeliveryDetailsMemoryDataSource_Factory INSTANCE = new DynamicDeliveryDetailsMemoryDataSource_Factory();
  }
}
