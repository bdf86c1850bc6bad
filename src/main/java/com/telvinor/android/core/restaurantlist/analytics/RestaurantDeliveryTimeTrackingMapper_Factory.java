/*
 * Supplies RestaurantDeliveryTimeTrackingMapper instances, which need no arguments, through one
 * factory reached via a holder class.
 */
package com.telvinor.android.core.restaurantlist.analytics;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestaurantDeliveryTimeTrackingMapper_Factory implements Factory<RestaurantDeliveryTimeTrackingMapper> {
  @Override
  public RestaurantDeliveryTimeTrackingMapper get() {
    return newInstance();
  }

  public static RestaurantDeliveryTimeTrackingMapper_Factory create() {
    // The holder is loaded only on the first call, so the shared factory is not created until
    // something asks for it. After that, every call returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantDeliveryTimeTrackingMapper newInstance() {
    return new RestaurantDeliveryTimeTrackingMapper();
  }

  private static final class InstanceHolder {
    private static final RestaurantDeliveryTimeTrackingMapper_Factory INSTANCE = new RestaurantDeliveryTimeTrackingMapper_Factory();
  }
}
