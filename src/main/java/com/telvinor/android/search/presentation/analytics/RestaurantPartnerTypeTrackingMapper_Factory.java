/*
 * Supplies RestaurantPartnerTypeTrackingMapper objects; SelectSearchRestaurantTrackingMapper takes
 * one as its fifth constructor argument, while SelectDishTrackingMapper does not take one at all.
 */
package com.telvinor.android.search.presentation.analytics;

import dagger.internal.Factory;

public final class RestaurantPartnerTypeTrackingMapper_Factory implements Factory<RestaurantPartnerTypeTrackingMapper> {
  @Override
  public RestaurantPartnerTypeTrackingMapper get() {
    // Returns a new mapper on every call.
    return newInstance();
  }

  public static RestaurantPartnerTypeTrackingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantPartnerTypeTrackingMapper newInstance() {
    return new RestaurantPartnerTypeTrackingMapper();
  }

  private static final class InstanceHolder {
    private static final RestaurantPartnerTypeTrackingMapper_Factory INSTANCE = new RestaurantPartnerTypeTrackingMapper_Factory();
  }
}
