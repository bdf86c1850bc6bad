/*
 * Supplies GetPersonalDetails use cases from two stored providers, one for the personal details
 * repository and one for the user repository. Both are resolved on every get() and handed to the
 * use case constructor.
 */
package com.telvinor.android.domain.personaldetails.usecase;

import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository;
import com.telvinor.android.domain.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPersonalDetails_Factory implements Factory<GetPersonalDetails> {
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetPersonalDetails_Factory(
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetPersonalDetails get() {
    // The personal details repository comes first and the user repository second, matching the
    // constructor. Every call yields a new GetPersonalDetails.
    return newInstance(personalDetailsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GetPersonalDetails_Factory create(
      Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetPersonalDetails_Factory(personalDetailsRepositoryProvider, userRepositoryProvider);
  }

  /**
   * A direct way to build the use case for callers that already hold both repositories; no
   * providers are consulted.
   */
  public static GetPersonalDetails newInstance(
      PersonalDetailsRepository personalDetailsRepository, UserRepository userRepository) {
    return new GetPersonalDetails(personalDetailsRepository, userRepository);
  }
}
