/*
 * Supplies CompanyNameValidator objects, which need no dependencies. Each call to get() or
 * newInstance() constructs a new validator.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompanyNameValidator_Factory implements Factory<CompanyNameValidator> {
  @Override
  public CompanyNameValidator get() {
    return newInstance();
  }

  // Always returns the same factory object, obtained through the lazily initialized holder class
  // below.
  public static CompanyNameValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompanyNameValidator newInstance() {
    return new CompanyNameValidator();
  }

  private static final class InstanceHolder {
    private static final CompanyNameValidator_Factory INSTANCE = new CompanyNameValidator_Factory();
  }
}
