/*
 * Creates OrderPlacementErrorUiMapper objects, which take no arguments, and get and newInstance
 * return a fresh mapper on each call.
 */
package com.telvinor.android.checkout.overview.uimapper;

import dagger.internal.Factory;

public final class OrderPlacementErrorUiMapper_Factory implements Factory<OrderPlacementErrorUiMapper> {
  @Override
  public OrderPlacementErrorUiMapper get() {
    return newInstance();
  }

  /**
   * Returns the same factory object every time, since the factory holds no fields of its own.
   */
  public static OrderPlacementErrorUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderPlacementErrorUiMapper newInstance() {
    return new OrderPlacementErrorUiMapper();
  }

  private static final class InstanceHolder {
    private static final OrderPlacementErrorUiMapper_Factory INSTANCE = new OrderPlacementErrorUiMapper_Factory();
  }
}
