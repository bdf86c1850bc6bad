/*
 * Produces a new OrderTimeUiMapper on every get and exposes one shared factory, which holds no
 * state, through create.
 */
package com.telvinor.android.checkout.overview.uimapper;

import dagger.internal.Factory;

public final class OrderTimeUiMapper_Factory implements Factory<OrderTimeUiMapper> {
  @Override
  public OrderTimeUiMapper get() {
    return newInstance();
  }

  public static OrderTimeUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderTimeUiMapper newInstance() {
    return new OrderTimeUiMapper();
  }

  /**
   * Lazy holder: the single factory is created when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final OrderTimeUiMapper_Factory INSTANCE = new OrderTimeUiMapper_Factory();
  }
}
