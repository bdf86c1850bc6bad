/*
 * Produces AnalyticsSearchQueryMapper instances with no dependencies from one shared factory
 * object.
 */
package com.telvinor.android.common.analytics.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsSearchQueryMapper_Factory implements Factory<AnalyticsSearchQueryMapper> {
  @Override
  public AnalyticsSearchQueryMapper get() {
    return newInstance();
  }

  public static AnalyticsSearchQueryMapper_Factory create() {
    // Repeated calls return the identical factory; the holder class is initialised only on first
    // use, so creation is lazy and happens once.
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsSearchQueryMapper newInstance() {
    return new AnalyticsSearchQueryMapper();
  }

  private static final class InstanceHolder {
    private static final AnalyticsSearchQueryMapper_Factory INSTANCE = new AnalyticsSearchQueryMapper_Factory();
  }
}
