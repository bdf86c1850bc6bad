/*
 * Supplies OrderModeApiMapper objects, which need no dependencies; get constructs a new mapper on
 * each call.
 */
package com.telvinor.android.bff.search.mapper;

import dagger.internal.Factory;

public final class OrderModeApiMapper_Factory implements Factory<OrderModeApiMapper> {
  @Override
  public OrderModeApiMapper get() {
    return newInstance();
  }

  public static OrderModeApiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderModeApiMapper newInstance() {
    return new OrderModeApiMapper();
  }

  /**
   * The JVM initializes this nested class on the first create call and does so once, even across
   * threads, so every caller shares one factory.
   */
  private static final class InstanceHolder {
    private static final OrderModeApiMapper_Factory INSTANCE = new OrderModeApiMapper_Factory();
  }
}
