/*
 * Supplies GoogleAnalyticsMapper objects, which take no constructor arguments: get calls
 * newInstance for a new mapper each time, and create reuses the one factory kept in
 * InstanceHolder.
 */
package com.telvinor.android.analytics.params.converter;

import dagger.internal.Factory;

public final class GoogleAnalyticsMapper_Factory implements Factory<GoogleAnalyticsMapper> {
  @Override
  public GoogleAnalyticsMapper get() {
    return newInstance();
  }

  public static GoogleAnalyticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleAnalyticsMapper newInstance() {
    return new GoogleAnalyticsMapper();
  }

  private static final class InstanceHolder {
    private static final GoogleAnalyticsMapper_Factory INSTANCE = new GoogleAnalyticsMapper_Factory();
  }
}
