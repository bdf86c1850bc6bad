package com.telvinor.android.search.mapper;

import dagger.internal.Factory;

/**
 * Produces TabStateUiMapper objects with no dependencies; create always returns one shared
 * factory, and every get constructs a new mapper.
 */
public final class TabStateUiMapper_Factory implements Factory<TabStateUiMapper> {
  @Override
  public TabStateUiMapper get() {
    return newInstance();
  }

  public static TabStateUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TabStateUiMapper newInstance() {
    return new TabStateUiMapper();
  }

  /**
   * The JVM initialises this holder on its first use in create, so the factory is built lazily and
   * just once.
   */
  private static final class InstanceHolder {
    private static final TabStateUiMapper_Factory INSTANCE = new TabStateUiMapper_Factory();
  }
}
