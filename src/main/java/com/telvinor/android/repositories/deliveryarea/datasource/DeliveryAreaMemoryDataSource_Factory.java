/*
 * Dagger factory for DeliveryAreaMemoryDataSource, which has no dependencies; create hands out one
 * shared factory from InstanceHolder, and every get call builds a separate
 * DeliveryAreaMemoryDataSource.
 */
package com.telvinor.android.repositories.deliveryarea.datasource;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeliveryAreaMemoryDataSource_Factory implements Factory<DeliveryAreaMemoryDataSource> {
  @Override
  public DeliveryAreaMemoryDataSource get() {
    return newInstance();
  }

  public static DeliveryAreaMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryAreaMemoryDataSource newInstance() {
    return new DeliveryAreaMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final DeliveryAreaMemoryDataSource_Factory INSTANCE = new DeliveryAreaMemoryDataSource_Factory();
  }
}
