/*
 * Returns a fresh AllowanceCardUiMapper from each get, while create shares one factory across
 * callers because the factory carries no fields.
 */
package com.telvinor.android.checkout.paymentmethod.uimapper;

import dagger.internal.Factory;

public final class AllowanceCardUiMapper_Factory implements Factory<AllowanceCardUiMapper> {
  @Override
  public AllowanceCardUiMapper get() {
    return newInstance();
  }

  public static AllowanceCardUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The mapper needs no arguments, so this constructor call is the whole construction path.
   */
  public static AllowanceCardUiMapper newInstance() {
    return new AllowanceCardUiMapper();
  }

  private static final class InstanceHolder {
    private static final AllowanceCardUiMapper_Factory INSTANCE = new AllowanceCardUiMapper_Factory();
  }
}
