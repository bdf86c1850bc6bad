/*
 * Supplies AnalyticsTakeawayPayReferenceNumberMapper instances through Dagger's Factory interface;
 * because the mapper's constructor takes no arguments, the factory holds no fields and create
 * always returns one shared factory.
 */
package com.telvinor.android.analytics;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsTakeawayPayReferenceNumberMapper_Factory implements Factory<AnalyticsTakeawayPayReferenceNumberMapper> {
  @Override
  public AnalyticsTakeawayPayReferenceNumberMapper get() {
    // Returns a newly built mapper on every call.
    return newInstance();
  }

  public static AnalyticsTakeawayPayReferenceNumberMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsTakeawayPayReferenceNumberMapper newInstance() {
    return new AnalyticsTakeawayPayReferenceNumberMapper();
  }

  // INSTANCE is created once, lazily, when create first touches this holder class.
  private static final class InstanceHolder {
    private static final AnalyticsTakeawayPayReferenceNumberMapper_Factory INSTANCE = new AnalyticsTakeawayPayReferenceNumberMapper_Factory();
  }
}
