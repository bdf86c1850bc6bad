/*
 * Dagger factory for FeatureAccessedMemoryDataSource, which needs no dependencies, so all callers
 * of create share one factory instance.
 */
package com.telvinor.android.optimizely.feature;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureAccessedMemoryDataSource_Factory implements Factory<FeatureAccessedMemoryDataSource> {
  @Override
  public FeatureAccessedMemoryDataSource get() {
    // Builds a new data source on every call through newInstance.
    return newInstance();
  }

  public static FeatureAccessedMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureAccessedMemoryDataSource newInstance() {
    return new FeatureAccessedMemoryDataSource();
  }

  // Loaded by the JVM on first use of create, so the shared factory is made lazily and only once.
  private static final class InstanceHolder {
    private static final FeatureAccessedMemoryDataSource_Factory INSTANCE = new FeatureAccessedMemoryDataSource_Factory();
  }
}
