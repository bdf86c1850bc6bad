/*
 * Dagger factory for TrackingRestaurantMemoryDataSource, which needs no dependencies. One shared
 * factory object serves every request, while get() still makes a fresh data source each time.
 */
package com.telvinor.android.repositories.tracking.restaurant;

import dagger.internal.Factory;

public final class TrackingRestaurantMemoryDataSource_Factory implements Factory<TrackingRestaurantMemoryDataSource> {
  @Override
  public TrackingRestaurantMemoryDataSource get() {
    return newInstance();
  }

  public static TrackingRestaurantMemoryDataSource_Factory create() {
    // Returns the single holder instance rather than allocating a new factory; the JVM initializes
    // the holder class only on first access.
    return TrackingRestaurantMemoryDataSource_Factory.InstanceHolder.INSTANCE;
  }

  public static TrackingRestaurantMemoryDataSource newInstance() {
    return new TrackingRestaurantMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final TrackingRestaurantMemoryDataSource_Factory INSTANCE = new TrackingRestaurantMemoryDataSource_Factory();
  }
}
