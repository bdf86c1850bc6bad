/*
 * Produces DeliveryTimeUiMapper objects without inputs; create always returns the same factory,
 * yet each get constructs a separate mapper.
 */
package com.telvinor.android.search.mapper;

import dagger.internal.Factory;

public final class DeliveryTimeUiMapper_Factory implements Factory<DeliveryTimeUiMapper> {
  @Override
  public DeliveryTimeUiMapper get() {
    return newInstance();
  }

  public static DeliveryTimeUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryTimeUiMapper newInstance() {
    return new DeliveryTimeUiMapper();
  }

  /**
   * Building the factory inside this nested class delays it until create is first called, with
   * class loading ensuring a single instance.
   */
  private static final class InstanceHolder {
    private static final DeliveryTimeUiMapper_Factory INSTANCE = new DeliveryTimeUiMapper_Factory();
  }
}
