/*
 * Supplies IntercomValidator objects, which have no constructor arguments. Every get() or
 * newInstance() call constructs a new validator.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IntercomValidator_Factory implements Factory<IntercomValidator> {
  @Override
  public IntercomValidator get() {
    return newInstance();
  }

  // Always hands back the same factory, held in the lazily loaded holder class.
  public static IntercomValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntercomValidator newInstance() {
    return new IntercomValidator();
  }

  private static final class InstanceHolder {
    private static final IntercomValidator_Factory INSTANCE = new IntercomValidator_Factory();
  }
}
