/*
 * Produces FullNameValidator instances; with no dependencies the factory holds no state, so create
 * hands out one shared factory, while get builds a new validator each time.
 */
package com.telvinor.android.core.checkout.form.personaldetails.validator;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FullNameValidator_Factory implements Factory<FullNameValidator> {
  @Override
  public FullNameValidator get() {
    return newInstance();
  }

  public static FullNameValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FullNameValidator newInstance() {
    return new FullNameValidator();
  }

  // The JVM initialises INSTANCE lazily and exactly once, on first access from create.
  private static final class InstanceHolder {
    private static final FullNameValidator_Factory INSTANCE = new FullNameValidator_Factory();
  }
}
