/*
 * Produces ApartmentNameValidator objects, which need no constructor arguments. A new validator is
 * built on each get() or newInstance() call.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApartmentNameValidator_Factory implements Factory<ApartmentNameValidator> {
  @Override
  public ApartmentNameValidator get() {
    return newInstance();
  }

  // Hands back one factory held for the whole process instead of allocating a new one per call.
  public static ApartmentNameValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApartmentNameValidator newInstance() {
    return new ApartmentNameValidator();
  }

  private static final class InstanceHolder {
    private static final ApartmentNameValidator_Factory INSTANCE = new ApartmentNameValidator_Factory();
  }
}
