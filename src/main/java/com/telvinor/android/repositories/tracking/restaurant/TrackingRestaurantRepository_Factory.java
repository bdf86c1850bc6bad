/*
 * Creates TrackingRestaurantRepository objects by pulling a TrackingRestaurantMemoryDataSource
 * from the injected Provider in get() and handing it to newInstance. create() just wraps a
 * provider in a new factory.
 */
package com.telvinor.android.repositories.tracking.restaurant;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingRestaurantRepository_Factory implements Factory<TrackingRestaurantRepository> {
  private final Provider<TrackingRestaurantMemoryDataSource> dataSourceProvider;

  public TrackingRestaurantRepository_Factory(
      Provider<TrackingRestaurantMemoryDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TrackingRestaurantRepository get() {
    // A new repository is built per call; whether calls share the memory data source is decided by
    // the provider's binding, not by this factory.
    return newInstance(dataSourceProvider.get());
  }

  public static TrackingRestaurantRepository_Factory create(
      Provider<TrackingRestaurantMemoryDataSource> dataSourceProvider) {
    return new TrackingRestaurantRepository_Factory(dataSourceProvider);
  }

  public static TrackingRestaurantRepository newInstance(
      TrackingRestaurantMemoryDataSource dataSource) {
    return new TrackingRestaurantRepository(dataSource);
  }
}
