/*
 * Creates CityValidator objects, which have no dependencies. Each get() or newInstance() call
 * returns a new validator.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CityValidator_Factory implements Factory<CityValidator> {
  @Override
  public CityValidator get() {
    return newInstance();
  }

  public static CityValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CityValidator newInstance() {
    return new CityValidator();
  }

  // The JVM initializes this class once, on first use, giving create() a single shared factory.
  private static final class InstanceHolder {
    private static final CityValidator_Factory INSTANCE = new CityValidator_Factory();
  }
}
