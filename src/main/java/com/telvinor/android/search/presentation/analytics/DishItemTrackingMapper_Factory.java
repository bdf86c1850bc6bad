/*
 * Supplies DishItemTrackingMapper objects for dependency injection; the mapper needs no
 * dependencies, so one shared factory serves every caller.
 */
package com.telvinor.android.search.presentation.analytics;

import dagger.internal.Factory;

public final class DishItemTrackingMapper_Factory implements Factory<DishItemTrackingMapper> {
  @Override
  public DishItemTrackingMapper get() {
    // Builds a new mapper on each call; this factory caches nothing.
    return newInstance();
  }

  public static DishItemTrackingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DishItemTrackingMapper newInstance() {
    return new DishItemTrackingMapper();
  }

  private static final class InstanceHolder {
    private static final DishItemTrackingMapper_Factory INSTANCE = new DishItemTrackingMapper_Factory();
  }
}
