/*
 * Builds TippingPaymentStatusMapper objects with no dependencies; create() always returns one
 * shared factory, while get() and newInstance() construct a new mapper on every call.
 */
package com.telvinor.android.repositories.tipping.paymentstatus.mapper;

import dagger.internal.Factory;

public final class TippingPaymentStatusMapper_Factory implements Factory<TippingPaymentStatusMapper> {
  @Override
  public TippingPaymentStatusMapper get() {
    return newInstance();
  }

  public static TippingPaymentStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TippingPaymentStatusMapper newInstance() {
    return new TippingPaymentStatusMapper();
  }

  /**
   * Lazily creates the single factory on first use, made thread-safe by JVM class-initialization
   * locking.
   */
  private static final class InstanceHolder {
    private static final TippingPaymentStatusMapper_Factory INSTANCE = new TippingPaymentStatusMapper_Factory();
  }
}
