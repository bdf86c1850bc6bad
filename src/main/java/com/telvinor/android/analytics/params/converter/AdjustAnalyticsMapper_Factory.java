/*
 * Supplies AdjustAnalyticsMapper objects without dependencies: get delegates to newInstance for a
 * fresh mapper each time, and create hands out the single factory stored in InstanceHolder.
 */
package com.telvinor.android.analytics.params.converter;

import dagger.internal.Factory;

public final class AdjustAnalyticsMapper_Factory implements Factory<AdjustAnalyticsMapper> {
  @Override
  public AdjustAnalyticsMapper get() {
    return newInstance();
  }

  public static AdjustAnalyticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdjustAnalyticsMapper newInstance() {
    return new AdjustAnalyticsMapper();
  }

  private static final class InstanceHolder {
    private static final AdjustAnalyticsMapper_Factory INSTANCE = new AdjustAnalyticsMapper_Factory();
  }
}
