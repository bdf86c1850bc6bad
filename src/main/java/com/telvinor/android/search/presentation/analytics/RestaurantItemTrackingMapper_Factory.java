/*
 * Supplies RestaurantItemTrackingMapper objects for injection; the mapper has no dependencies, so
 * get simply delegates to newInstance.
 */
package com.telvinor.android.search.presentation.analytics;

import dagger.internal.Factory;

public final class RestaurantItemTrackingMapper_Factory implements Factory<RestaurantItemTrackingMapper> {
  @Override
  public RestaurantItemTrackingMapper get() {
    return newInstance();
  }

  public static RestaurantItemTrackingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantItemTrackingMapper newInstance() {
    return new RestaurantItemTrackingMapper();
  }

  private static final class InstanceHolder {
    /**
     * As a static final field of a nested class, it is built on first use and then shared by every
     * create call.
     */
    private static final RestaurantItemTrackingMapper_Factory INSTANCE = new RestaurantItemTrackingMapper_Factory();
  }
}
