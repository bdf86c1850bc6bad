/*
 * Makes PaymentStatusUiMapper instances without inputs, and because get delegates to newInstance,
 * both paths construct a separate mapper each time.
 */
package com.telvinor.android.checkout.overview.uimapper;

import dagger.internal.Factory;

public final class PaymentStatusUiMapper_Factory implements Factory<PaymentStatusUiMapper> {
  @Override
  public PaymentStatusUiMapper get() {
    return newInstance();
  }

  /**
   * Takes the shared factory from the holder class, so callers receive the identical object on
   * every call.
   */
  public static PaymentStatusUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentStatusUiMapper newInstance() {
    return new PaymentStatusUiMapper();
  }

  private static final class InstanceHolder {
    private static final PaymentStatusUiMapper_Factory INSTANCE = new PaymentStatusUiMapper_Factory();
  }
}
