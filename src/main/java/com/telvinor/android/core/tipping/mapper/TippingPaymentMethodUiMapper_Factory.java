/*
 * Supplies TippingPaymentMethodUiMapper, which needs no dependencies, from one shared stateless
 * factory.
 */
package com.telvinor.android.core.tipping.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TippingPaymentMethodUiMapper_Factory implements Factory<TippingPaymentMethodUiMapper> {
  @Override
  public TippingPaymentMethodUiMapper get() {
    // Each get() constructs a fresh mapper; only the factory object is shared.
    return newInstance();
  }

  public static TippingPaymentMethodUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TippingPaymentMethodUiMapper newInstance() {
    return new TippingPaymentMethodUiMapper();
  }

  // The holder class initializes INSTANCE once, on the first create() call.
  private static final class InstanceHolder {
    private static final TippingPaymentMethodUiMapper_Factory INSTANCE = new TippingPaymentMethodUiMapper_Factory();
  }
}
