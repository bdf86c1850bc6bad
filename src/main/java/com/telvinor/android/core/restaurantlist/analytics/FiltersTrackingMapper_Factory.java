/*
 * Supplies FiltersTrackingMapper objects, which take no dependencies, through one shared factory
 * held in a lazily loaded holder class.
 */
package com.telvinor.android.core.restaurantlist.analytics;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FiltersTrackingMapper_Factory implements Factory<FiltersTrackingMapper> {
  @Override
  public FiltersTrackingMapper get() {
    return newInstance();
  }

  public static FiltersTrackingMapper_Factory create() {
    // Every call returns the same factory, built the first time InstanceHolder is touched. Its
    // get() still creates a new mapper each time.
    return InstanceHolder.INSTANCE;
  }

  public static FiltersTrackingMapper newInstance() {
    return new FiltersTrackingMapper();
  }

  private static final class InstanceHolder {
    private static final FiltersTrackingMapper_Factory INSTANCE = new FiltersTrackingMapper_Factory();
  }
}
