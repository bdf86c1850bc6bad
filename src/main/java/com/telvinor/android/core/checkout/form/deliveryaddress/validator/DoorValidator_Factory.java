/*
 * Creates DoorValidator objects, which have no dependencies. A new validator is returned by every
 * get() or newInstance() call.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DoorValidator_Factory implements Factory<DoorValidator> {
  @Override
  public DoorValidator get() {
    return newInstance();
  }

  public static DoorValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DoorValidator newInstance() {
    return new DoorValidator();
  }

  // Holds the single shared factory, created on first access through create().
  private static final class InstanceHolder {
    private static final DoorValidator_Factory INSTANCE = new DoorValidator_Factory();
  }
}
