/*
 * Supplies AddVoucherButtonUiMapper objects, which need no dependencies, and get returns a newly
 * constructed mapper on each call.
 */
package com.telvinor.android.checkout.paymentmethod.uimapper;

import dagger.internal.Factory;

public final class AddVoucherButtonUiMapper_Factory implements Factory<AddVoucherButtonUiMapper> {
  @Override
  public AddVoucherButtonUiMapper get() {
    return newInstance();
  }

  public static AddVoucherButtonUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddVoucherButtonUiMapper newInstance() {
    return new AddVoucherButtonUiMapper();
  }

  /**
   * Holder idiom: INSTANCE is set during this class's initialization, which happens once, on the
   * first call to create.
   */
  private static final class InstanceHolder {
    private static final AddVoucherButtonUiMapper_Factory INSTANCE = new AddVoucherButtonUiMapper_Factory();
  }
}
