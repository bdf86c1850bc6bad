/*
 * Supplies CustomerServiceUrlApiMapper through a Dagger Factory that needs no dependencies, so one
 * shared factory object serves every caller while each get() builds a new mapper.
 */
package com.telvinor.android.bff.customerservice.mapper;

import dagger.internal.Factory;

public final class CustomerServiceUrlApiMapper_Factory implements Factory<CustomerServiceUrlApiMapper> {
  @Override
  public CustomerServiceUrlApiMapper get() {
    return newInstance();
  }

  public static CustomerServiceUrlApiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerServiceUrlApiMapper newInstance() {
    return new CustomerServiceUrlApiMapper();
  }

  /**
   * The JVM creates the single factory only when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final CustomerServiceUrlApiMapper_Factory INSTANCE = new CustomerServiceUrlApiMapper_Factory();
  }
}
