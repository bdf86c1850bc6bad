/*
 * Builds OrderPlacementErrorMapper objects for Dagger, each holding an OrderMapper taken from the
 * stored provider. get() resolves that provider and calls newInstance(), which passes the
 * OrderMapper to the constructor.
 */
package com.telvinor.android.repositories.placeorder.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderPlacementErrorMapper_Factory implements Factory<OrderPlacementErrorMapper> {
  // This provider is asked on every get(), so each error mapper gets whatever OrderMapper the
  // binding supplies at that moment.
  private final Provider<OrderMapper> orderMapperProvider;

  public OrderPlacementErrorMapper_Factory(Provider<OrderMapper> orderMapperProvider) {
    this.orderMapperProvider = orderMapperProvider;
  }

  @Override
  public OrderPlacementErrorMapper get() {
    return newInstance(orderMapperProvider.get());
  }

  public static OrderPlacementErrorMapper_Factory create(Provider<OrderMapper> orderMapperProvider) {
    return new OrderPlacementErrorMapper_Factory(orderMapperProvider);
  }

  public static OrderPlacementErrorMapper newInstance(OrderMapper orderMapper) {
    return new OrderPlacementErrorMapper(orderMapper);
  }
}
