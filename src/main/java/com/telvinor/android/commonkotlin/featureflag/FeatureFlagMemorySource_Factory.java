/*
 * Supplies FeatureFlagMemorySource objects for dagger: create() returns one shared factory, and
 * each get() constructs a new memory source.
 */
package com.telvinor.android.commonkotlin.featureflag;

import dagger.internal.Factory;

public final class FeatureFlagMemorySource_Factory implements Factory<FeatureFlagMemorySource> {
  @Override
  public FeatureFlagMemorySource get() {
    return newInstance();
  }

  public static FeatureFlagMemorySource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureFlagMemorySource newInstance() {
    return new FeatureFlagMemorySource();
  }

  /**
   * The shared factory is built only when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final FeatureFlagMemorySource_Factory INSTANCE = new FeatureFlagMemorySource_Factory();
  }
}
