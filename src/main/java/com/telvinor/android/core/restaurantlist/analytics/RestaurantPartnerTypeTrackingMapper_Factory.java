/*
 * Creates RestaurantPartnerTypeTrackingMapper instances with no dependencies, sharing one factory
 * instance through a holder class.
 */
package com.telvinor.android.core.restaurantlist.analytics;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestaurantPartnerTypeTrackingMapper_Factory implements Factory<RestaurantPartnerTypeTrackingMapper> {
  @Override
  public RestaurantPartnerTypeTrackingMapper get() {
    return newInstance();
  }

  public static RestaurantPartnerTypeTrackingMapper_Factory create() {
    // The factory is created when InstanceHolder is first initialized, on the first call here, and
    // is reused for every later call. It carries no state between get() calls.
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantPartnerTypeTrackingMapper newInstance() {
    return new RestaurantPartnerTypeTrackingMapper();
  }

  private static final class InstanceHolder {
    private static final RestaurantPartnerTypeTrackingMapper_Factory INSTANCE = new RestaurantPartnerTypeTrackingMapper_Factory();
  }
}
