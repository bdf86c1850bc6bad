/*
 * Supplies AnalyticsListScrollDepthMapper instances through Dagger's Factory interface; as the
 * mapper takes no arguments, the factory is stateless and create always returns the same factory
 * object.
 */
package com.telvinor.android.analytics;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsListScrollDepthMapper_Factory implements Factory<AnalyticsListScrollDepthMapper> {
  @Override
  public AnalyticsListScrollDepthMapper get() {
    // Each call yields a newly constructed mapper.
    return newInstance();
  }

  public static AnalyticsListScrollDepthMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsListScrollDepthMapper newInstance() {
    return new AnalyticsListScrollDepthMapper();
  }

  // The JVM initializes this holder once, on first access from create.
  private static final class InstanceHolder {
    private static final AnalyticsListScrollDepthMapper_Factory INSTANCE = new AnalyticsListScrollDepthMapper_Factory();
  }
}
