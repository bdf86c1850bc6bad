/*
 * Creates FloorValidator objects, which need no dependencies. Each get() or newInstance() call
 * yields a new validator.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FloorValidator_Factory implements Factory<FloorValidator> {
  @Override
  public FloorValidator get() {
    return newInstance();
  }

  public static FloorValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FloorValidator newInstance() {
    return new FloorValidator();
  }

  // Initialized once, on first access, so every create() call shares this factory.
  private static final class InstanceHolder {
    private static final FloorValidator_Factory INSTANCE = new FloorValidator_Factory();
  }
}
