/*
 * Supplies AnalyticsCoordinatesMapper instances through Dagger's Factory interface; with no
 * constructor arguments, one stateless factory is shared through create.
 */
package com.telvinor.android.analytics;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsCoordinatesMapper_Factory implements Factory<AnalyticsCoordinatesMapper> {
  @Override
  public AnalyticsCoordinatesMapper get() {
    // A new mapper is constructed on every call.
    return newInstance();
  }

  public static AnalyticsCoordinatesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsCoordinatesMapper newInstance() {
    return new AnalyticsCoordinatesMapper();
  }

  // The holder class loads only when create first reads INSTANCE, so the factory is built lazily
  // and once.
  private static final class InstanceHolder {
    private static final AnalyticsCoordinatesMapper_Factory INSTANCE = new AnalyticsCoordinatesMapper_Factory();
  }
}
