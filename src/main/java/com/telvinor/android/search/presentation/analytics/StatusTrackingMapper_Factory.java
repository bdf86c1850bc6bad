/*
 * Supplies StatusTrackingMapper objects from one shared factory; the select dish and select
 * restaurant mappers take them as their open-status argument.
 */
package com.telvinor.android.search.presentation.analytics;

import dagger.internal.Factory;

public final class StatusTrackingMapper_Factory implements Factory<StatusTrackingMapper> {
  @Override
  public StatusTrackingMapper get() {
    return newInstance();
  }

  public static StatusTrackingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusTrackingMapper newInstance() {
    // The mapper needs no dependencies, so its constructor takes no arguments.
    return new StatusTrackingMapper();
  }

  private static final class InstanceHolder {
    private static final StatusTrackingMapper_Factory INSTANCE = new StatusTrackingMapper_Factory();
  }
}
