/*
 * Builds IsValidEmailAddress use cases from two providers: a personal-details repository and an
 * email-address validator. Each get() resolves both and constructs a new use case through
 * newInstance; the factory itself keeps no state beyond the two providers.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases;

import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator;
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsValidEmailAddress_Factory implements Factory<IsValidEmailAddress> {
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<EmailAddressValidator> emailAddressValidatorProvider;

  // Stores both providers without resolving them; a null one fails only when get() is called.
  public IsValidEmailAddress_Factory(Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<EmailAddressValidator> emailAddressValidatorProvider) {
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.emailAddressValidatorProvider = emailAddressValidatorProvider;
  }

  @Override
  public IsValidEmailAddress get() {
    // Resolves the repository before the validator on each call and returns a new use case.
    return newInstance(personalDetailsRepositoryProvider.get(), emailAddressValidatorProvider.get());
  }

  public static IsValidEmailAddress_Factory create(Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<EmailAddressValidator> emailAddressValidatorProvider) {
    return new IsValidEmailAddress_Factory(personalDetailsRepositoryProvider, emailAddressValidatorProvider);
  }

  // Builds the use case from given instances without going through the providers.
  public static IsValidEmailAddress newInstance(PersonalDetailsRepository personalDetailsRepository, EmailAddressValidator emailAddressValidator) {
    return new IsValidEmailAddress(personalDetailsRepository, emailAddressValidator);
  }
}
