/*
 * Dagger factory for ReorderDataMemoryDataSource, which needs no dependencies, so get and
 * newInstance both construct a new data source on each call. The create method hands out one
 * shared factory held in InstanceHolder, which the JVM initialises lazily on first access without
 * explicit locking.
 */
package com.telvinor.android.repositories.reorder.datasource;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReorderDataMemoryDataSource_Factory implements Factory<ReorderDataMemoryDataSource> {
  @Override
  public ReorderDataMemoryDataSource get() {
    return newInstance();
  }

  public static ReorderDataMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReorderDataMemoryDataSource newInstance() {
    return new ReorderDataMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final ReorderDataMemoryDataSource_Factory INSTANCE = new ReorderDataMemoryDataSource_Factory();
  }
}
