/*
 * Supplies RestaurantDeliveryCostTrackingMapper objects, which both select tracking mappers take
 * as their delivery-cost argument; create returns the one shared factory, and each get builds a
 * new mapper.
 */
package com.telvinor.android.search.presentation.analytics;

import dagger.internal.Factory;

public final class RestaurantDeliveryCostTrackingMapper_Factory implements Factory<RestaurantDeliveryCostTrackingMapper> {
  @Override
  public RestaurantDeliveryCostTrackingMapper get() {
    return newInstance();
  }

  public static RestaurantDeliveryCostTrackingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantDeliveryCostTrackingMapper newInstance() {
    return new RestaurantDeliveryCostTrackingMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which happens inside create.
     */
    private static final RestaurantDeliveryCostTrackingMapper_Factory INSTANCE = new RestaurantDeliveryCostTrackingMapper_Factory();
  }
}
