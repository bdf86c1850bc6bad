/*
 * Supplies RestaurantLocalDataSource instances to Dagger. The data source needs no dependencies,
 * so a single shared factory object builds a fresh instance on every get call.
 */
package com.telvinor.android.repositories.restaurant.datasources;

import dagger.internal.Factory;

public final class RestaurantLocalDataSource_Factory implements Factory<RestaurantLocalDataSource> {
  @Override
  public RestaurantLocalDataSource get() {
    return newInstance();
  }

  public static RestaurantLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantLocalDataSource newInstance() {
    return new RestaurantLocalDataSource();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE only when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final RestaurantLocalDataSource_Factory INSTANCE = new RestaurantLocalDataSource_Factory();
  }
}
