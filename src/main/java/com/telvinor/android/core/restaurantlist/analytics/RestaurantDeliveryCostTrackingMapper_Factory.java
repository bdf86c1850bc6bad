/*
 * Creates RestaurantDeliveryCostTrackingMapper objects with no dependencies. Only one factory
 * instance ever exists, kept in a nested holder class.
 */
package com.telvinor.android.core.restaurantlist.analytics;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestaurantDeliveryCostTrackingMapper_Factory implements Factory<RestaurantDeliveryCostTrackingMapper> {
  @Override
  public RestaurantDeliveryCostTrackingMapper get() {
    return newInstance();
  }

  public static RestaurantDeliveryCostTrackingMapper_Factory create() {
    // Returns the shared factory. The factory has no fields, so sharing it does not tie its
    // callers together, and each get() still yields a fresh mapper.
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantDeliveryCostTrackingMapper newInstance() {
    return new RestaurantDeliveryCostTrackingMapper();
  }

  private static final class InstanceHolder {
    private static final RestaurantDeliveryCostTrackingMapper_Factory INSTANCE = new RestaurantDeliveryCostTrackingMapper_Factory();
  }
}
