/*
 * Builds TippingRepository objects with no dependencies; create() always returns one shared
 * factory, while get() constructs a new repository per call.
 */
package com.telvinor.android.repositories.tipping;

import dagger.internal.Factory;

public final class TippingRepository_Factory implements Factory<TippingRepository> {
  @Override
  public TippingRepository get() {
    return newInstance();
  }

  public static TippingRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TippingRepository newInstance() {
    return new TippingRepository();
  }

  /**
   * Lazily creates the single factory on first use, relying on JVM class-initialization locking
   * for thread safety.
   */
  private static final class InstanceHolder {
    private static final TippingRepository_Factory INSTANCE = new TippingRepository_Factory();
  }
}
