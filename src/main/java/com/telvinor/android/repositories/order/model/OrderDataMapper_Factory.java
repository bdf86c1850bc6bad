/*
 * Builds OrderDataMapper objects for Dagger with the no-argument constructor. The factory has no
 * state, so create() returns one shared instance, while get() still returns a new mapper each
 * time.
 */
package com.telvinor.android.repositories.order.model;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderDataMapper_Factory implements Factory<OrderDataMapper> {
  @Override
  public OrderDataMapper get() {
    return newInstance();
  }

  public static OrderDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderDataMapper newInstance() {
    return new OrderDataMapper();
  }

  private static final class InstanceHolder {
    private static final OrderDataMapper_Factory INSTANCE = new OrderDataMapper_Factory();
  }
}
