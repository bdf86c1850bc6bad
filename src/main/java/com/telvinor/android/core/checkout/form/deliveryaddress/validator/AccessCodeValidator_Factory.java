/*
 * Supplies AccessCodeValidator objects, which take no dependencies. Every get() or newInstance()
 * call builds a new validator.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccessCodeValidator_Factory implements Factory<AccessCodeValidator> {
  @Override
  public AccessCodeValidator get() {
    return newInstance();
  }

  public static AccessCodeValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessCodeValidator newInstance() {
    return new AccessCodeValidator();
  }

  // Lazy holder: the shared factory is created when create() first loads this class.
  private static final class InstanceHolder {
    private static final AccessCodeValidator_Factory INSTANCE = new AccessCodeValidator_Factory();
  }
}
