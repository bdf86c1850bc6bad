/*
 * Supplies SelectedCashCompositionMemoryDataSource objects through one shared factory with no
 * dependencies. Every get() builds a new data source, so whether callers share one depends on how
 * the binding is scoped.
 */
package com.telvinor.android.repositories.cashoption.datasource;

import dagger.internal.Factory;

public final class SelectedCashCompositionMemoryDataSource_Factory implements Factory<SelectedCashCompositionMemoryDataSource> {
  @Override
  public SelectedCashCompositionMemoryDataSource get() {
    return newInstance();
  }

  public static SelectedCashCompositionMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedCashCompositionMemoryDataSource newInstance() {
    return new SelectedCashCompositionMemoryDataSource();
  }

  /**
   * INSTANCE is created once, on the first create() call that loads this holder class.
   */
  private static final class InstanceHolder {
    private static final SelectedCashCompositionMemoryDataSource_Factory INSTANCE = new SelectedCashCompositionMemoryDataSource_Factory();
  }
}
