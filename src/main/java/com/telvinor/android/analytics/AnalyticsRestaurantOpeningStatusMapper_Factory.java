/*
 * Supplies AnalyticsRestaurantOpeningStatusMapper instances through Dagger's Factory interface;
 * the mapper has no dependencies, so the factory is stateless and create returns a single shared
 * factory.
 */
package com.telvinor.android.analytics;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsRestaurantOpeningStatusMapper_Factory implements Factory<AnalyticsRestaurantOpeningStatusMapper> {
  @Override
  public AnalyticsRestaurantOpeningStatusMapper get() {
    // Each call constructs a new mapper object.
    return newInstance();
  }

  public static AnalyticsRestaurantOpeningStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsRestaurantOpeningStatusMapper newInstance() {
    return new AnalyticsRestaurantOpeningStatusMapper();
  }

  // The holder is initialized by the JVM once, on first access, which keeps creation lazy and
  // thread-safe.
  private static final class InstanceHolder {
    private static final AnalyticsRestaurantOpeningStatusMapper_Factory INSTANCE = new AnalyticsRestaurantOpeningStatusMapper_Factory();
  }
}
