/*
 * Supplies AnalyticsFormErrorTypeMapper instances through Dagger's Factory interface; the mapper
 * has a no-argument constructor, so one stateless factory is shared through create.
 */
package com.telvinor.android.analytics;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsFormErrorTypeMapper_Factory implements Factory<AnalyticsFormErrorTypeMapper> {
  @Override
  public AnalyticsFormErrorTypeMapper get() {
    // Returns a distinct mapper on every call.
    return newInstance();
  }

  public static AnalyticsFormErrorTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsFormErrorTypeMapper newInstance() {
    return new AnalyticsFormErrorTypeMapper();
  }

  // Loaded on the first call to create, giving a lazy, once-only factory instance without explicit
  // locking.
  private static final class InstanceHolder {
    private static final AnalyticsFormErrorTypeMapper_Factory INSTANCE = new AnalyticsFormErrorTypeMapper_Factory();
  }
}
