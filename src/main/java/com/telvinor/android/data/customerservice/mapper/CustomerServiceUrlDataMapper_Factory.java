/*
 * Supplies a new CustomerServiceUrlDataMapper on every get or newInstance call, through the one
 * factory object that every create call returns.
 */
package com.telvinor.android.data.customerservice.mapper;

import dagger.internal.Factory;

public final class CustomerServiceUrlDataMapper_Factory implements Factory<CustomerServiceUrlDataMapper> {
  @Override
  public CustomerServiceUrlDataMapper get() {
    return newInstance();
  }

  public static CustomerServiceUrlDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerServiceUrlDataMapper newInstance() {
    return new CustomerServiceUrlDataMapper();
  }

  /**
   * INSTANCE is created once, when create first loads this class.
   */
  private static final class InstanceHolder {
    private static final CustomerServiceUrlDataMapper_Factory INSTANCE = new CustomerServiceUrlDataMapper_Factory();
  }
}
