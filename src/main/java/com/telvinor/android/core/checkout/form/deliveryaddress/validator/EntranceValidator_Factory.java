/*
 * Produces EntranceValidator objects, which take no arguments. Each get() or newInstance() call
 * creates a new validator.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EntranceValidator_Factory implements Factory<EntranceValidator> {
  @Override
  public EntranceValidator get() {
    return newInstance();
  }

  // Returns the one shared factory instead of allocating a new factory each time.
  public static EntranceValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntranceValidator newInstance() {
    return new EntranceValidator();
  }

  private static final class InstanceHolder {
    private static final EntranceValidator_Factory INSTANCE = new EntranceValidator_Factory();
  }
}
