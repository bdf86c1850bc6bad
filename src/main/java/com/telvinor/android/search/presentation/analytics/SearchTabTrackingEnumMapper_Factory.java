/*
 * Supplies SearchTabTrackingEnumMapper objects; the mapper takes no constructor arguments, so the
 * factory holds no state and create shares one instance.
 */
package com.telvinor.android.search.presentation.analytics;

import dagger.internal.Factory;

public final class SearchTabTrackingEnumMapper_Factory implements Factory<SearchTabTrackingEnumMapper> {
  @Override
  public SearchTabTrackingEnumMapper get() {
    return newInstance();
  }

  public static SearchTabTrackingEnumMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Can be called directly, without going through the factory.
   */
  public static SearchTabTrackingEnumMapper newInstance() {
    return new SearchTabTrackingEnumMapper();
  }

  private static final class InstanceHolder {
    private static final SearchTabTrackingEnumMapper_Factory INSTANCE = new SearchTabTrackingEnumMapper_Factory();
  }
}
