/*
 * Supplies SelectedAllowanceMemoryDataSource objects, which take no constructor arguments; get()
 * delegates to newInstance for a new object on every call.
 */
package com.telvinor.android.repositories.allowance.datasource;

import dagger.internal.Factory;

public final class SelectedAllowanceMemoryDataSource_Factory implements Factory<SelectedAllowanceMemoryDataSource> {
  @Override
  public SelectedAllowanceMemoryDataSource get() {
    return newInstance();
  }

  /**
   * Returns the one factory held by InstanceHolder instead of allocating a new factory for each
   * caller.
   */
  public static SelectedAllowanceMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedAllowanceMemoryDataSource newInstance() {
    return new SelectedAllowanceMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final SelectedAllowanceMemoryDataSource_Factory INSTANCE = new SelectedAllowanceMemoryDataSource_Factory();
  }
}
