/*
 * Creates AllowanceReferenceMemoryDataSource objects without dependencies; create() returns a
 * single shared factory, but get() and newInstance() build a new data source on each call.
 */
package com.telvinor.android.repositories.allowance.datasource;

import dagger.internal.Factory;

public final class AllowanceReferenceMemoryDataSource_Factory implements Factory<AllowanceReferenceMemoryDataSource> {
  @Override
  public AllowanceReferenceMemoryDataSource get() {
    return newInstance();
  }

  public static AllowanceReferenceMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllowanceReferenceMemoryDataSource newInstance() {
    return new AllowanceReferenceMemoryDataSource();
  }

  /**
   * This lazy holder builds the shared factory on the first use of create().
   */
  private static final class InstanceHolder {
    private static final AllowanceReferenceMemoryDataSource_Factory INSTANCE = new AllowanceReferenceMemoryDataSource_Factory();
  }
}
