/*
 * Supplies StreetAndHouseNumberValidator objects, which need no dependencies. Each get() or
 * newInstance() call returns a new validator.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StreetAndHouseNumberValidator_Factory implements Factory<StreetAndHouseNumberValidator> {
  @Override
  public StreetAndHouseNumberValidator get() {
    return newInstance();
  }

  // Returns the one shared factory. The validator it produces is still new on every get(), because
  // get() calls newInstance().
  public static StreetAndHouseNumberValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StreetAndHouseNumberValidator newInstance() {
    return new StreetAndHouseNumberValidator();
  }

  private static final class InstanceHolder {
    private static final StreetAndHouseNumberValidator_Factory INSTANCE = new StreetAndHouseNumberValidator_Factory();
  }
}
