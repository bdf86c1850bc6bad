/*
 * Supplies DineInDetailsMapper objects for dependency injection: create() hands out one shared
 * factory, while get() and newInstance() build a new mapper on every call.
 */
package com.telvinor.android.mapper;

import dagger.internal.Factory;

public final class DineInDetailsMapper_Factory implements Factory<DineInDetailsMapper> {
  @Override
  public DineInDetailsMapper get() {
    return newInstance();
  }

  public static DineInDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DineInDetailsMapper newInstance() {
    return new DineInDetailsMapper();
  }

  private static final class InstanceHolder {
    private static final DineInDetailsMapper_Factory INSTANCE = new DineInDetailsMapper_Factory();
  }
}
