/*
 * Dagger factory for DineInOrderDetailsRepositoryImpl with no dependencies; the single factory
 * lives in InstanceHolder and is returned by create, while each get call constructs a new
 * repository instance.
 */
package com.telvinor.android.repositories.dinein.checkout;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DineInOrderDetailsRepositoryImpl_Factory implements Factory<DineInOrderDetailsRepositoryImpl> {
  @Override
  public DineInOrderDetailsRepositoryImpl get() {
    return newInstance();
  }

  public static DineInOrderDetailsRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DineInOrderDetailsRepositoryImpl newInstance() {
    return new DineInOrderDetailsRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final DineInOrderDetailsRepositoryImpl_Factory INSTANCE = new DineInOrderDetailsRepositoryImpl_Factory();
  }
}
