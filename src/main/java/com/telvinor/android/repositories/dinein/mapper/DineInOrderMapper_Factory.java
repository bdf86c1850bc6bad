/*
 * Supplies DineInOrderMapper objects, which need no dependencies. create() always returns the one
 * factory in InstanceHolder, and get() builds a new mapper on every call.
 */
package com.telvinor.android.repositories.dinein.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DineInOrderMapper_Factory implements Factory<DineInOrderMapper> {
  @Override
  public DineInOrderMapper get() {
    return newInstance();
  }

  public static DineInOrderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DineInOrderMapper newInstance() {
    return new DineInOrderMapper();
  }

  // Java initialises this holder, and so INSTANCE, only when create() first reads it.
  private static final class InstanceHolder {
    private static final DineInOrderMapper_Factory INSTANCE = new DineInOrderMapper_Factory();
  }
}
