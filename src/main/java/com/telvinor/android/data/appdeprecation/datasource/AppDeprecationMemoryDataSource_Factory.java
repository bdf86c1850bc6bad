/*
 * Supplies AppDeprecationMemoryDataSource objects, which need no dependencies. create() returns
 * one shared factory held in a lazily initialised holder class, while get() builds a new data
 * source on every call.
 */
package com.telvinor.android.data.appdeprecation.datasource;

import dagger.internal.Factory;

public final class AppDeprecationMemoryDataSource_Factory implements Factory<AppDeprecationMemoryDataSource> {
  @Override
  public AppDeprecationMemoryDataSource get() {
    return newInstance();
  }

  public static AppDeprecationMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppDeprecationMemoryDataSource newInstance() {
    return new AppDeprecationMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final AppDeprecationMemoryDataSource_Factory INSTANCE = new AppDeprecationMemoryDataSource_Factory();
  }
}
