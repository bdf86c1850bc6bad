/*
 * Produces PostcodeValidator objects, which have no dependencies. Each get() or newInstance() call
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
public final class PostcodeValidator_Factory implements Factory<PostcodeValidator> {
  @Override
  public PostcodeValidator get() {
    return newInstance();
  }

  public static PostcodeValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostcodeValidator newInstance() {
    return new PostcodeValidator();
  }

  // Created once, when create() first loads this holder, and shared from then on.
  private static final class InstanceHolder {
    private static final PostcodeValidator_Factory INSTANCE = new PostcodeValidator_Factory();
  }
}
