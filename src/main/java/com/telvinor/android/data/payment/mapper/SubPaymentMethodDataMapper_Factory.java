/*
 * Supplies SubPaymentMethodDataMapper objects for Dagger; the mapper takes no arguments, so each
 * get builds a new one from the single shared factory.
 */
package com.telvinor.android.data.payment.mapper;

import dagger.internal.Factory;

public final class SubPaymentMethodDataMapper_Factory implements Factory<SubPaymentMethodDataMapper> {
  @Override
  public SubPaymentMethodDataMapper get() {
    return newInstance();
  }

  public static SubPaymentMethodDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubPaymentMethodDataMapper newInstance() {
    return new SubPaymentMethodDataMapper();
  }

  /**
   * The shared factory is created once, on first use of create.
   */
  private static final class InstanceHolder {
    private static final SubPaymentMethodDataMapper_Factory INSTANCE = new SubPaymentMethodDataMapper_Factory();
  }
}
