/*
 * Supplies LeanplumAnalyticsMapper objects with no dependencies.
 */
package com.telvinor.android.analytics.params.converter;

import dagger.internal.Factory;

public final class LeanplumAnalyticsMapper_Factory implements Factory<LeanplumAnalyticsMapper> {
  @Override
  public LeanplumAnalyticsMapper get() {
    return newInstance();
  }

  public static LeanplumAnalyticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeanplumAnalyticsMapper newInstance() {
    return new LeanplumAnalyticsMapper();
  }

  /**
   * The JVM initializes this holder on the first create call, so one factory is built then and
   * reused, while get still makes a new mapper each time.
   */
  private static final class InstanceHolder {
    private static final LeanplumAnalyticsMapper_Factory INSTANCE = new LeanplumAnalyticsMapper_Factory();
  }
}
