/*
 * Supplies RestaurantDeliveryTimeTrackingMapper objects, which both select tracking mappers take
 * as their delivery-time argument.
 */
package com.telvinor.android.search.presentation.analytics;

import dagger.internal.Factory;

public final class RestaurantDeliveryTimeTrackingMapper_Factory implements Factory<RestaurantDeliveryTimeTrackingMapper> {
  @Override
  public RestaurantDeliveryTimeTrackingMapper get() {
    return newInstance();
  }

  public static RestaurantDeliveryTimeTrackingMapper_Factory create() {
    // Returns the same factory every time; the nested holder class defers creating it until this
    // first call, and the JVM initializes that class only once.
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantDeliveryTimeTrackingMapper newInstance() {
    return new RestaurantDeliveryTimeTrackingMapper();
  }

  private static final class InstanceHolder {
    private static final RestaurantDeliveryTimeTrackingMapper_Factory INSTANCE = new RestaurantDeliveryTimeTrackingMapper_Factory();
  }
}
