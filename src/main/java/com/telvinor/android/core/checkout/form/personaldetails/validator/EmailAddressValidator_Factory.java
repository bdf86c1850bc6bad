/*
 * Produces EmailAddressValidator instances; the validator takes no dependencies, so one stateless
 * factory object serves every caller, while each get still builds a new validator.
 */
package com.telvinor.android.core.checkout.form.personaldetails.validator;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmailAddressValidator_Factory implements Factory<EmailAddressValidator> {
  @Override
  public EmailAddressValidator get() {
    return newInstance();
  }

  public static EmailAddressValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailAddressValidator newInstance() {
    return new EmailAddressValidator();
  }

  // Holder idiom: the JVM initialises INSTANCE once, thread-safely, on the first create call.
  private static final class InstanceHolder {
    private static final EmailAddressValidator_Factory INSTANCE = new EmailAddressValidator_Factory();
  }
}
