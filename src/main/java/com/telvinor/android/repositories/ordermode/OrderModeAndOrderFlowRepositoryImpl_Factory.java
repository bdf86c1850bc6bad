/*
 * Builds OrderModeAndOrderFlowRepositoryImpl objects for Dagger with the no-argument constructor.
 * The factory holds no fields, so create() always returns the single instance in InstanceHolder,
 * made when that holder class is first used. Each get() still builds a new repository.
 */
package com.telvinor.android.repositories.ordermode;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderModeAndOrderFlowRepositoryImpl_Factory implements Factory<OrderModeAndOrderFlowRepositoryImpl> {
  @Override
  public OrderModeAndOrderFlowRepositoryImpl get() {
    return newInstance();
  }

  public static OrderModeAndOrderFlowRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderModeAndOrderFlowRepositoryImpl newInstance() {
    return new OrderModeAndOrderFlowRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final OrderModeAndOrderFlowRepositoryImpl_Factory INSTANCE = new OrderModeAndOrderFlowRepositoryImpl_Factory();
  }
}
