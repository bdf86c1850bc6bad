/*
 * Supplies IsValidPhoneNumber instances by resolving a PersonalDetailsRepository and a
 * PhoneNumberValidator from injected providers on each get call and handing them to newInstance.
 * create and the public constructor are equivalent ways to wrap the two providers.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases;

import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator;
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsValidPhoneNumber_Factory implements Factory<IsValidPhoneNumber> {
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<PhoneNumberValidator> phoneNumberValidatorProvider;

  // Stores the providers as given with no null check, so a missing provider fails only later, when
  // get dereferences it.
  public IsValidPhoneNumber_Factory(Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider) {
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
  }

  @Override
  public IsValidPhoneNumber get() {
    // Each call builds a fresh IsValidPhoneNumber through newInstance; whether the two
    // dependencies are shared with other objects depends on how their providers are bound.
    return newInstance(personalDetailsRepositoryProvider.get(), phoneNumberValidatorProvider.get());
  }

  public static IsValidPhoneNumber_Factory create(Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider) {
    return new IsValidPhoneNumber_Factory(personalDetailsRepositoryProvider, phoneNumberValidatorProvider);
  }

  public static IsValidPhoneNumber newInstance(PersonalDetailsRepository personalDetailsRepository, PhoneNumberValidator phoneNumberValidator) {
    return new IsValidPhoneNumber(personalDetailsRepository, phoneNumberValidator);
  }
}
