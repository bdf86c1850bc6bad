/*
 * Produces DistanceMetresUiMapper objects with no dependencies; create shares one factory across
 * callers, while get builds a new mapper on every call.
 */
package com.telvinor.android.search.mapper;

import dagger.internal.Factory;

public final class DistanceMetresUiMapper_Factory implements Factory<DistanceMetresUiMapper> {
  @Override
  public DistanceMetresUiMapper get() {
    return newInstance();
  }

  public static DistanceMetresUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DistanceMetresUiMapper newInstance() {
    return new DistanceMetresUiMapper();
  }

  /**
   * The JVM runs this holder's initialiser only when create first touches it, so exactly one
   * factory is ever made.
   */
  private static final class InstanceHolder {
    private static final DistanceMetresUiMapper_Factory INSTANCE = new DistanceMetresUiMapper_Factory();
  }
}
