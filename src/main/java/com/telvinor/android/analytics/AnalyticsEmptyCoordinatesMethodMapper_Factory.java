/*
 * Supplies AnalyticsEmptyCoordinatesMethodMapper instances through Dagger's Factory interface; the
 * mapper needs no dependencies, so the factory keeps no fields and create hands out a single
 * shared factory.
 */
package com.telvinor.android.analytics;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsEmptyCoordinatesMethodMapper_Factory implements Factory<AnalyticsEmptyCoordinatesMethodMapper> {
  @Override
  public AnalyticsEmptyCoordinatesMethodMapper get() {
    // Not cached: each call constructs a new mapper.
    return newInstance();
  }

  public static AnalyticsEmptyCoordinatesMethodMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsEmptyCoordinatesMethodMapper newInstance() {
    return new AnalyticsEmptyCoordinatesMethodMapper();
  }

  // JVM class initialization makes INSTANCE lazy and created exactly once, even under concurrent
  // calls.
  private static final class InstanceHolder {
    private static final AnalyticsEmptyCoordinatesMethodMapper_Factory INSTANCE = new AnalyticsEmptyCoordinatesMethodMapper_Factory();
  }
}
