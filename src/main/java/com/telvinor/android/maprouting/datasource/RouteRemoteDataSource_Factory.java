/*
 * Supplies RouteRemoteDataSource objects for dependency injection; the factory itself is one
 * shared instance created on first use, but get() and newInstance() build a new data source on
 * every call.
 */
package com.telvinor.android.maprouting.datasource;

import dagger.internal.Factory;

public final class RouteRemoteDataSource_Factory implements Factory<RouteRemoteDataSource> {
  @Override
  public RouteRemoteDataSource get() {
    return newInstance();
  }

  public static RouteRemoteDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RouteRemoteDataSource newInstance() {
    return new RouteRemoteDataSource();
  }

  private static final class InstanceHolder {
    private static final RouteRemoteDataSource_Factory INSTANCE = new RouteRemoteDataSource_Factory();
  }
}
