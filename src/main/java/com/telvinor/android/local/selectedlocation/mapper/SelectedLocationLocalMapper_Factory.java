/*
 * Supplies SelectedLocationLocalMapper objects from one shared factory that needs no dependencies;
 * each get call builds a new mapper through newInstance.
 */
package com.telvinor.android.local.selectedlocation.mapper;

import dagger.internal.Factory;

public final class SelectedLocationLocalMapper_Factory implements Factory<SelectedLocationLocalMapper> {
  @Override
  public SelectedLocationLocalMapper get() {
    return newInstance();
  }

  public static SelectedLocationLocalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedLocationLocalMapper newInstance() {
    return new SelectedLocationLocalMapper();
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE, so the shared factory
   * is built lazily and exactly once, without locking.
   */
  private static final class InstanceHolder {
    private static final SelectedLocationLocalMapper_Factory INSTANCE = new SelectedLocationLocalMapper_Factory();
  }
}
