/*
 * Supplies AnalyticsCheckoutCardErrorMessageMapper instances through Dagger's Factory interface;
 * the mapper takes no dependencies, so the factory holds no state and create always returns one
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
public final class AnalyticsCheckoutCardErrorMessageMapper_Factory implements Factory<AnalyticsCheckoutCardErrorMessageMapper> {
  @Override
  public AnalyticsCheckoutCardErrorMessageMapper get() {
    // Each call returns a new mapper object.
    return newInstance();
  }

  public static AnalyticsCheckoutCardErrorMessageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsCheckoutCardErrorMessageMapper newInstance() {
    return new AnalyticsCheckoutCardErrorMessageMapper();
  }

  // Initialized on first access, which the JVM performs once and thread-safely.
  private static final class InstanceHolder {
    private static final AnalyticsCheckoutCardErrorMessageMapper_Factory INSTANCE = new AnalyticsCheckoutCardErrorMessageMapper_Factory();
  }
}
