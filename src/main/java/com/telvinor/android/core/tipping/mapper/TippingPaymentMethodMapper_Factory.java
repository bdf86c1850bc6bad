/*
 * Supplies TippingPaymentMethodMapper, which takes no dependencies, through one shared factory
 * that holds no state.
 */
package com.telvinor.android.core.tipping.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TippingPaymentMethodMapper_Factory implements Factory<TippingPaymentMethodMapper> {
  @Override
  public TippingPaymentMethodMapper get() {
    return newInstance();
  }

  public static TippingPaymentMethodMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TippingPaymentMethodMapper newInstance() {
    return new TippingPaymentMethodMapper();
  }

  // The holder class is loaded on the first create(), so the single factory is built lazily by JVM
  // class initialization without explicit locking.
  private static final class InstanceHolder {
    private static final TippingPaymentMethodMapper_Factory INSTANCE = new TippingPaymentMethodMapper_Factory();
  }
}
