/*
 * Builds SetPersonalDetails use cases, resolving the personal details repository from a stored
 * provider each time get() is called.
 */
package com.telvinor.android.domain.personaldetails.usecase;

import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPersonalDetails_Factory implements Factory<SetPersonalDetails> {
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  public SetPersonalDetails_Factory(
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider) {
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
  }

  @Override
  public SetPersonalDetails get() {
    // The provider is asked again on every call, and newInstance always uses new, so repeated
    // get() calls never return the same use case object.
    return newInstance(personalDetailsRepositoryProvider.get());
  }

  public static SetPersonalDetails_Factory create(
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider) {
    return new SetPersonalDetails_Factory(personalDetailsRepositoryProvider);
  }

  public static SetPersonalDetails newInstance(
      PersonalDetailsRepository personalDetailsRepository) {
    return new SetPersonalDetails(personalDetailsRepository);
  }
}
