/*
 * Creates StockValidator objects, which have no dependencies. Each get() or newInstance() call
 * constructs a new validator.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StockValidator_Factory implements Factory<StockValidator> {
  @Override
  public StockValidator get() {
    return newInstance();
  }

  public static StockValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StockValidator newInstance() {
    return new StockValidator();
  }

  // Holds one factory instance, built on first use through create().
  private static final class InstanceHolder {
    private static final StockValidator_Factory INSTANCE = new StockValidator_Factory();
  }
}
