/*
 * Supplies OrderModeDataMapper objects for Dagger; the mapper has no dependencies, so one shared
 * factory suffices and each get builds a fresh mapper.
 */
package com.telvinor.android.data.ordermode.mapper;

import dagger.internal.Factory;

public final class OrderModeDataMapper_Factory implements Factory<OrderModeDataMapper> {
  @Override
  public OrderModeDataMapper get() {
    return newInstance();
  }

  public static OrderModeDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderModeDataMapper newInstance() {
    return new OrderModeDataMapper();
  }

  /**
   * The shared factory is created once, on first use of create.
   */
  private static final class InstanceHolder {
    private static final OrderModeDataMapper_Factory INSTANCE = new OrderModeDataMapper_Factory();
  }
}
