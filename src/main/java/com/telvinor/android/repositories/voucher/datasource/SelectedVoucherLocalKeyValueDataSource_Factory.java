/*
 * Supplies SelectedVoucherLocalKeyValueDataSource objects for Dagger. create returns one shared
 * factory, lazily built by the holder class, and each get call returns a separate new data source,
 * so anything one instance keeps in its own fields is not seen by another.
 */
package com.telvinor.android.repositories.voucher.datasource;

import dagger.internal.Factory;

public final class SelectedVoucherLocalKeyValueDataSource_Factory implements Factory<SelectedVoucherLocalKeyValueDataSource> {
  @Override
  public SelectedVoucherLocalKeyValueDataSource get() {
    return newInstance();
  }

  public static SelectedVoucherLocalKeyValueDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedVoucherLocalKeyValueDataSource newInstance() {
    return new SelectedVoucherLocalKeyValueDataSource();
  }

  private static final class InstanceHolder {
    private static final SelectedVoucherLocalKeyValueDataSource_Factory INSTANCE = new SelectedVoucherLocalKeyValueDataSource_Factory();
  }
}
