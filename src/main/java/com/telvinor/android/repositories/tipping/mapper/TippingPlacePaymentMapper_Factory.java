/*
 * Builds TippingPlacePaymentMapper objects with no dependencies; create() always returns the same
 * factory, while get() and newInstance() construct a new mapper every time.
 */
package com.telvinor.android.repositories.tipping.mapper;

import dagger.internal.Factory;

public final class TippingPlacePaymentMapper_Factory implements Factory<TippingPlacePaymentMapper> {
  @Override
  public TippingPlacePaymentMapper get() {
    return newInstance();
  }

  public static TippingPlacePaymentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TippingPlacePaymentMapper newInstance() {
    return new TippingPlacePaymentMapper();
  }

  /**
   * Lazily creates the single factory on the first create() call, made thread-safe by JVM
   * class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final TippingPlacePaymentMapper_Factory INSTANCE = new TippingPlacePaymentMapper_Factory();
  }
}
