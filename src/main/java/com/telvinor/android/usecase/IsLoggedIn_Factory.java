/*
 * Creates IsLoggedIn objects: get fetches a UserRepository from the Provider, and newInstance
 * passes it to the constructor.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsLoggedIn_Factory implements Factory<IsLoggedIn> {
  private final Provider<UserRepository> userRepositoryProvider;

  public IsLoggedIn_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IsLoggedIn get() {
    // Returns a new IsLoggedIn each time; results share a repository only if its binding returns
    // one instance.
    return newInstance(userRepositoryProvider.get());
  }

  // Wraps the Provider without calling it.
  public static IsLoggedIn_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new IsLoggedIn_Factory(userRepositoryProvider);
  }

  public static IsLoggedIn newInstance(UserRepository userRepository) {
    return new IsLoggedIn(userRepository);
  }
}
