/*
 * Builds ClientTimeProvider objects with no dependencies; create() always returns one shared
 * factory, while get() builds a new provider each time.
 */
package com.telvinor.android.repositories.time;

import dagger.internal.Factory;

public final class ClientTimeProvider_Factory implements Factory<ClientTimeProvider> {
  @Override
  public ClientTimeProvider get() {
    return newInstance();
  }

  public static ClientTimeProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientTimeProvider newInstance() {
    return new ClientTimeProvider();
  }

  /**
   * Holder class so the single factory is built lazily on the first create() call, with the JVM's
   * class-initialization locking making that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ClientTimeProvider_Factory INSTANCE = new ClientTimeProvider_Factory();
  }
}
