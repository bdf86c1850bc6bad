/*
 * Provides StatusTrackingMapper, which has no constructor arguments, through one shared factory.
 * This is the mapper the event params factory takes as its open-status provider.
 */
package com.telvinor.android.core.restaurantlist.analytics;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StatusTrackingMapper_Factory implements Factory<StatusTrackingMapper> {
  @Override
  public StatusTrackingMapper get() {
    return newInstance();
  }

  public static StatusTrackingMapper_Factory create() {
    // The holder class loads on the first call, so the shared factory exists only once it is first
    // needed.
    return InstanceHolder.INSTANCE;
  }

  public static StatusTrackingMapper newInstance() {
    return new StatusTrackingMapper();
  }

  private static final class InstanceHolder {
    private static final StatusTrackingMapper_Factory INSTANCE = new StatusTrackingMapper_Factory();
  }
}
