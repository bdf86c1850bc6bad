/*
 * Builds OrderFlowTimeoutDataSource objects for Dagger with the no-argument constructor. The
 * factory keeps no state, so create() returns the one instance held by InstanceHolder, which the
 * JVM sets up on first access. get() still builds a new data source on each call.
 */
package com.telvinor.android.repositories.orderflowtimeout;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderFlowTimeoutDataSource_Factory implements Factory<OrderFlowTimeoutDataSource> {
  @Override
  public OrderFlowTimeoutDataSource get() {
    return newInstance();
  }

  public static OrderFlowTimeoutDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderFlowTimeoutDataSource newInstance() {
    return new OrderFlowTimeoutDataSource();
  }

  private static final class InstanceHolder {
    private static final OrderFlowTimeoutDataSource_Factory INSTANCE = new OrderFlowTimeoutDataSource_Factory();
  }
}
