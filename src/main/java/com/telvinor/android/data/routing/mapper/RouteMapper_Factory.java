/*
 * Supplies a new RouteMapper on every get(); the factory itself has no state, so create() returns
 * the single instance held in InstanceHolder.
 */
package com.telvinor.android.data.routing.mapper;

import dagger.internal.Factory;

public final class RouteMapper_Factory implements Factory<RouteMapper> {
  @Override
  public RouteMapper get() {
    return newInstance();
  }

  public static RouteMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RouteMapper newInstance() {
    return new RouteMapper();
  }

  private static final class InstanceHolder {
    private static final RouteMapper_Factory INSTANCE = new RouteMapper_Factory();
  }
}
