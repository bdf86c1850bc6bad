/*
 * Builds RestaurantItemListNameTrackingMapper objects, which take no arguments, from a single
 * shared factory kept in a nested holder.
 */
package com.telvinor.android.core.restaurantlist.analytics;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestaurantItemListNameTrackingMapper_Factory implements Factory<RestaurantItemListNameTrackingMapper> {
  @Override
  public RestaurantItemListNameTrackingMapper get() {
    return newInstance();
  }

  public static RestaurantItemListNameTrackingMapper_Factory create() {
    // Always returns the one holder instance. Because newInstance() uses new, repeated get() calls
    // on that shared factory still give separate mappers.
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantItemListNameTrackingMapper newInstance() {
    return new RestaurantItemListNameTrackingMapper();
  }

  private static final class InstanceHolder {
    private static final RestaurantItemListNameTrackingMapper_Factory INSTANCE = new RestaurantItemListNameTrackingMapper_Factory();
  }
}
