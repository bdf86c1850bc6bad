/*
 * Builds IsValidFullName objects by resolving a PersonalDetailsRepository and a FullNameValidator
 * from two providers and passing them to the constructor. create wraps the providers, and get
 * resolves them and goes through newInstance, which also serves as the direct construction path.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases;

import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator;
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked, raw-type and Kotlin-internal warnings for the whole class; it has no effect
 * on behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsValidFullName_Factory implements Factory<IsValidFullName> {
  // The provider is held, not resolved, so each get call asks it again and the factory never
  // caches a repository itself.
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<FullNameValidator> fullNameValidatorProvider;

  public IsValidFullName_Factory(Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<FullNameValidator> fullNameValidatorProvider) {
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.fullNameValidatorProvider = fullNameValidatorProvider;
  }

  @Override
  public IsValidFullName get() {
    // Java evaluates arguments left to right, so the repository is resolved before the validator;
    // a null provider field shows up here as a NullPointerException, not at construction.
    return newInstance(personalDetailsRepositoryProvider.get(), fullNameValidatorProvider.get());
  }

  public static IsValidFullName_Factory create(Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<FullNameValidator> fullNameValidatorProvider) {
    return new IsValidFullName_Factory(personalDetailsRepositoryProvider, fullNameValidatorProvider);
  }

  public static IsValidFullName newInstance(PersonalDetailsRepository personalDetailsRepository, FullNameValidator fullNameValidator) {
    return new IsValidFullName(personalDetailsRepository, fullNameValidator);
  }
}
