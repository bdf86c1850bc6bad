/*
 * Builds OrderMapper objects for Dagger with the no-argument constructor. create() returns the one
 * stateless factory kept in InstanceHolder, and each get() makes a new mapper.
 */
package com.telvinor.android.repositories.placeorder.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderMapper_Factory implements Factory<OrderMapper> {
  @Override
  public OrderMapper get() {
    return newInstance();
  }

  public static OrderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderMapper newInstance() {
    return new OrderMapper();
  }

  private static final class InstanceHolder {
    private static final OrderMapper_Factory INSTANCE = new OrderMapper_Factory();
  }
}
