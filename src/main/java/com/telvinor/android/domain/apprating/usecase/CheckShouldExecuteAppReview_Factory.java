/*
 * Creates CheckShouldExecuteAppReview instances by pulling an app rating repository and a user
 * repository from their providers on each get() and passing them, in that order, to newInstance.
 * create() and the constructor only capture the two providers, so nothing is resolved until an
 * instance is actually requested.
 */
package com.telvinor.android.domain.apprating.usecase;

import com.telvinor.android.domain.apprating.repository.AppRatingRepository;
import com.telvinor.android.domain.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckShouldExecuteAppReview_Factory implements Factory<CheckShouldExecuteAppReview> {
  private final Provider<AppRatingRepository> appRatingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CheckShouldExecuteAppReview_Factory(
      Provider<AppRatingRepository> appRatingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appRatingRepositoryProvider = appRatingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CheckShouldExecuteAppReview get() {
    // A new use case per call; the factory keeps no reference to it.
    return newInstance(appRatingRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static CheckShouldExecuteAppReview_Factory create(
      Provider<AppRatingRepository> appRatingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CheckShouldExecuteAppReview_Factory(appRatingRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Argument order mirrors the use case's constructor: rating repository first, user repository
   * second.
   */
  public static CheckShouldExecuteAppReview newInstance(AppRatingRepository appRatingRepository,
      UserRepository userRepository) {
    return new CheckShouldExecuteAppReview(appRatingRepository, userRepository);
  }
}
