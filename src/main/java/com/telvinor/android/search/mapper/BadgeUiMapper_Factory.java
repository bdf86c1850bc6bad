/*
 * Produces BadgeUiMapper objects, which take no dependencies; create hands out one shared factory
 * while each get builds a new mapper.
 */
package com.telvinor.android.search.mapper;

import dagger.internal.Factory;

public final class BadgeUiMapper_Factory implements Factory<BadgeUiMapper> {
  @Override
  public BadgeUiMapper get() {
    return newInstance();
  }

  public static BadgeUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BadgeUiMapper newInstance() {
    return new BadgeUiMapper();
  }

  /**
   * The JVM initialises this holder on first use, so the shared factory is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final BadgeUiMapper_Factory INSTANCE = new BadgeUiMapper_Factory();
  }
}
