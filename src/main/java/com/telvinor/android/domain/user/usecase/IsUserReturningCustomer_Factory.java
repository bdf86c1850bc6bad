/*
 * Supplies IsUserReturningCustomer objects to Dagger by wrapping a UserRepository provider. get
 * resolves the provider and hands the repository to newInstance, which runs the constructor.
 */
package com.telvinor.android.domain.user.usecase;

import com.telvinor.android.domain.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsUserReturningCustomer_Factory implements Factory<IsUserReturningCustomer> {
  private final Provider<UserRepository> userRepositoryProvider;

  public IsUserReturningCustomer_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IsUserReturningCustomer get() {
    // The provider is queried on every call, so each get returns a new IsUserReturningCustomer
    // rather than a stored one.
    return newInstance(userRepositoryProvider.get());
  }

  public static IsUserReturningCustomer_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new IsUserReturningCustomer_Factory(userRepositoryProvider);
  }

  public static IsUserReturningCustomer newInstance(UserRepository userRepository) {
    return new IsUserReturningCustomer(userRepository);
  }
}
