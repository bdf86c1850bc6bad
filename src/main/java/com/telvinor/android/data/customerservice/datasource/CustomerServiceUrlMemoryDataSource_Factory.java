/*
 * Supplies CustomerServiceUrlMemoryDataSource objects. get and newInstance each construct a new
 * one, so this factory does not share a single in-memory source across calls.
 */
package com.telvinor.android.data.customerservice.datasource;

import dagger.internal.Factory;

public final class CustomerServiceUrlMemoryDataSource_Factory implements Factory<CustomerServiceUrlMemoryDataSource> {
  @Override
  public CustomerServiceUrlMemoryDataSource get() {
    return newInstance();
  }

  public static CustomerServiceUrlMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerServiceUrlMemoryDataSource newInstance() {
    return new CustomerServiceUrlMemoryDataSource();
  }

  /**
   * Holds the one factory that create returns, built on first access.
   */
  private static final class InstanceHolder {
    private static final CustomerServiceUrlMemoryDataSource_Factory INSTANCE = new CustomerServiceUrlMemoryDataSource_Factory();
  }
}
