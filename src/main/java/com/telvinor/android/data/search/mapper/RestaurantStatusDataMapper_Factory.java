/*
 * Supplies RestaurantStatusDataMapper objects, which have no dependencies; get delegates to
 * newInstance, so every call yields a distinct mapper.
 */
package com.telvinor.android.data.search.mapper;

import dagger.internal.Factory;

public final class RestaurantStatusDataMapper_Factory implements Factory<RestaurantStatusDataMapper> {
  @Override
  public RestaurantStatusDataMapper get() {
    return newInstance();
  }

  public static RestaurantStatusDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantStatusDataMapper newInstance() {
    return new RestaurantStatusDataMapper();
  }

  /**
   * The single factory is built only when create first reads this field.
   */
  private static final class InstanceHolder {
    private static final RestaurantStatusDataMapper_Factory INSTANCE = new RestaurantStatusDataMapper_Factory();
  }
}
