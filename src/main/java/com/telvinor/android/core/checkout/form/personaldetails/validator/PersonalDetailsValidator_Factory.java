/*
 * Combines a FullNameValidator, an EmailAddressValidator and a PhoneNumberValidator into one
 * PersonalDetailsValidator. The three providers are stored at construction and resolved in that
 * order on every get call, then passed to newInstance. The three no-argument validator factories
 * in this package implement Factory and so can act as these providers.
 */
package com.telvinor.android.core.checkout.form.personaldetails.validator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonalDetailsValidator_Factory implements Factory<PersonalDetailsValidator> {
  private final Provider<FullNameValidator> fullNameValidatorProvider;

  private final Provider<EmailAddressValidator> emailAddressValidatorProvider;

  private final Provider<PhoneNumberValidator> phoneNumberValidatorProvider;

  // The parameter order is full name, email, phone, and create and newInstance must keep the same
  // order.
  public PersonalDetailsValidator_Factory(Provider<FullNameValidator> fullNameValidatorProvider,
      Provider<EmailAddressValidator> emailAddressValidatorProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider) {
    this.fullNameValidatorProvider = fullNameValidatorProvider;
    this.emailAddressValidatorProvider = emailAddressValidatorProvider;
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
  }

  @Override
  public PersonalDetailsValidator get() {
    // Each call yields a new PersonalDetailsValidator; whether it shares validator instances with
    // other objects depends only on the providers passed in.
    return newInstance(fullNameValidatorProvider.get(), emailAddressValidatorProvider.get(), phoneNumberValidatorProvider.get());
  }

  public static PersonalDetailsValidator_Factory create(Provider<FullNameValidator> fullNameValidatorProvider,
      Provider<EmailAddressValidator> emailAddressValidatorProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider) {
    return new PersonalDetailsValidator_Factory(fullNameValidatorProvider, emailAddressValidatorProvider, phoneNumberValidatorProvider);
  }

  public static PersonalDetailsValidator newInstance(FullNameValidator fullNameValidator, EmailAddressValidator emailAddressValidator, PhoneNumberValidator phoneNumberValidator) {
    return new PersonalDetailsValidator(fullNameValidator, emailAddressValidator, phoneNumberValidator);
  }
}
