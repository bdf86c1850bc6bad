/*
 * Supplies OrderDetailsListItemOrderProvider instances to Dagger; the factory takes no
 * dependencies, so a single factory object is shared.
 */
package com.telvinor.android.orderdetails.mapper;

import dagger.internal.Factory;

public final class OrderDetailsListItemOrderProvider_Factory implements Factory<OrderDetailsListItemOrderProvider> {
  @Override
  public OrderDetailsListItemOrderProvider get() {
    return newInstance();
  }

  public static OrderDetailsListItemOrderProvider_Factory create() {
    // Returns the one instance held by InstanceHolder, which is created on first use. Each get()
    // still builds a new provider.
    return InstanceHolder.INSTANCE;
  }

  public static OrderDetailsListItemOrderProvider newInstance() {
    return new OrderDetailsListItemOrderProvider();
  }

  private static final class InstanceHolder {
    private static final OrderDetailsListItemOrderProvider_Factory INSTANCE = new OrderDetailsListItemOrderProvider_Factory();
  }
}
