/*
 * Hands Dagger new FreeDeliveryFromConverter objects. With no dependencies, one factory held in
 * InstanceHolder serves all requests.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist;

import dagger.internal.Factory;

public final class FreeDeliveryFromConverter_Factory implements Factory<FreeDeliveryFromConverter> {
  @Override
  public FreeDeliveryFromConverter get() {
    return newInstance();
  }

  public static FreeDeliveryFromConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get delegates here, so every get returns a distinct converter rather than a cached one.
   */
  public static FreeDeliveryFromConverter newInstance() {
    return new FreeDeliveryFromConverter();
  }

  private static final class InstanceHolder {
    private static final FreeDeliveryFromConverter_Factory INSTANCE = new FreeDeliveryFromConverter_Factory();
  }
}
