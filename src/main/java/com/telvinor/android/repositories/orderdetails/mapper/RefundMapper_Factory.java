/*
 * Builds RefundMapper objects for Dagger through its no-argument constructor. The factory holds no
 * state, so create() hands out one shared factory from InstanceHolder, while each get() makes a
 * new mapper.
 */
package com.telvinor.android.repositories.orderdetails.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RefundMapper_Factory implements Factory<RefundMapper> {
  @Override
  public RefundMapper get() {
    return newInstance();
  }

  public static RefundMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefundMapper newInstance() {
    return new RefundMapper();
  }

  private static final class InstanceHolder {
    private static final RefundMapper_Factory INSTANCE = new RefundMapper_Factory();
  }
}
