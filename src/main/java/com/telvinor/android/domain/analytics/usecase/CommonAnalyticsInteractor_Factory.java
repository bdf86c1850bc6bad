/*
 * Builds CommonAnalyticsInteractor objects for Dagger: the constructor stores a provider of the
 * repository, and each get() pulls one repository from it and hands it to newInstance, so every
 * call yields a fresh interactor.
 */
package com.telvinor.android.domain.analytics.usecase;

import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonAnalyticsInteractor_Factory implements Factory<CommonAnalyticsInteractor> {
  private final Provider<CommonAnalyticsRepository> analyticsRepositoryProvider;

  public CommonAnalyticsInteractor_Factory(
      Provider<CommonAnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public CommonAnalyticsInteractor get() {
    // The repository is fetched at call time, not in the constructor, so whatever that provider
    // returns at this moment is what the new interactor gets.
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static CommonAnalyticsInteractor_Factory create(
      Provider<CommonAnalyticsRepository> analyticsRepositoryProvider) {
    return new CommonAnalyticsInteractor_Factory(analyticsRepositoryProvider);
  }

  public static CommonAnalyticsInteractor newInstance(
      CommonAnalyticsRepository analyticsRepository) {
    return new CommonAnalyticsInteractor(analyticsRepository);
  }
}
