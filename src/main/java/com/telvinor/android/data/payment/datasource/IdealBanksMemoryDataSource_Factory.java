/*
 * Supplies IdealBanksMemoryDataSource objects for Dagger; each get builds a new data source, so
 * any reuse of its in-memory contents relies on scoping applied outside this factory.
 */
package com.telvinor.android.data.payment.datasource;

import dagger.internal.Factory;

public final class IdealBanksMemoryDataSource_Factory implements Factory<IdealBanksMemoryDataSource> {
  @Override
  public IdealBanksMemoryDataSource get() {
    return newInstance();
  }

  public static IdealBanksMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdealBanksMemoryDataSource newInstance() {
    return new IdealBanksMemoryDataSource();
  }

  /**
   * The shared factory is created once, when create is first called.
   */
  private static final class InstanceHolder {
    private static final IdealBanksMemoryDataSource_Factory INSTANCE = new IdealBanksMemoryDataSource_Factory();
  }
}
