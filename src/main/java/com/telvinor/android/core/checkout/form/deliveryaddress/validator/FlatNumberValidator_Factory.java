/*
 * Supplies FlatNumberValidator objects, which have no dependencies. Every call to get() or
 * newInstance() builds a new validator.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlatNumberValidator_Factory implements Factory<FlatNumberValidator> {
  @Override
  public FlatNumberValidator get() {
    return newInstance();
  }

  public static FlatNumberValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlatNumberValidator newInstance() {
    return new FlatNumberValidator();
  }

  // Class-holder idiom: the factory is created once, on the first create() call, under JVM
  // class-initialization rules.
  private static final class InstanceHolder {
    private static final FlatNumberValidator_Factory INSTANCE = new FlatNumberValidator_Factory();
  }
}
