/*
 * Produces TaxIdValidator objects, which take no arguments. A new validator comes from every get()
 * or newInstance() call.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TaxIdValidator_Factory implements Factory<TaxIdValidator> {
  @Override
  public TaxIdValidator get() {
    return newInstance();
  }

  public static TaxIdValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaxIdValidator newInstance() {
    return new TaxIdValidator();
  }

  // Built lazily and once, on the first create() call; all later calls reuse it.
  private static final class InstanceHolder {
    private static final TaxIdValidator_Factory INSTANCE = new TaxIdValidator_Factory();
  }
}
