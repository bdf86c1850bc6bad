/*
 * Supplies AnalyticsOrderModeMapper instances through Dagger's Factory interface; without
 * dependencies, the factory holds no state and a single shared factory is returned by create.
 */
package com.telvinor.android.analytics;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsOrderModeMapper_Factory implements Factory<AnalyticsOrderModeMapper> {
  @Override
  public AnalyticsOrderModeMapper get() {
    // Every call builds a new mapper.
    return newInstance();
  }

  public static AnalyticsOrderModeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsOrderModeMapper newInstance() {
    return new AnalyticsOrderModeMapper();
  }

  // Initialized lazily and once, when create first reads INSTANCE.
  private static final class InstanceHolder {
    private static final AnalyticsOrderModeMapper_Factory INSTANCE = new AnalyticsOrderModeMapper_Factory();
  }
}
