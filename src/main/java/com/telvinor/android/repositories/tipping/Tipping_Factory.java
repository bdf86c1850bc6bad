/*
 * Builds Tipping objects with no dependencies; create() always returns one shared factory, and
 * get() constructs a new Tipping per call.
 */
package com.telvinor.android.repositories.tipping;

import dagger.internal.Factory;

public final class Tipping_Factory implements Factory<Tipping> {
  @Override
  public Tipping get() {
    return newInstance();
  }

  public static Tipping_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Tipping newInstance() {
    return new Tipping();
  }

  /**
   * Lazily creates the single factory the first time create() is called.
   */
  private static final class InstanceHolder {
    private static final Tipping_Factory INSTANCE = new Tipping_Factory();
  }
}
