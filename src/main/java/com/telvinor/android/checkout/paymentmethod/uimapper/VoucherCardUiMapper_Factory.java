/*
 * Supplies VoucherCardUiMapper objects: each get makes a new one through newInstance, and create
 * returns a single shared factory.
 */
package com.telvinor.android.checkout.paymentmethod.uimapper;

import dagger.internal.Factory;

public final class VoucherCardUiMapper_Factory implements Factory<VoucherCardUiMapper> {
  @Override
  public VoucherCardUiMapper get() {
    return newInstance();
  }

  /**
   * Returns the same object on every call, taken from the holder class below.
   */
  public static VoucherCardUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoucherCardUiMapper newInstance() {
    return new VoucherCardUiMapper();
  }

  private static final class InstanceHolder {
    private static final VoucherCardUiMapper_Factory INSTANCE = new VoucherCardUiMapper_Factory();
  }
}
