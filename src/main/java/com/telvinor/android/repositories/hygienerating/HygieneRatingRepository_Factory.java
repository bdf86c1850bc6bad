/*
 * Builds HygieneRatingRepository instances for dependency injection. It pulls a
 * HygieneRatingRemoteDataSource from a Provider and passes it to the repository constructor.
 * create() only wraps the provider, so nothing is resolved until get() runs, and each get() call
 * constructs a new repository.
 */
package com.telvinor.android.repositories.hygienerating;

import com.telvinor.android.repositories.hygienerating.datasource.HygieneRatingRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HygieneRatingRepository_Factory implements Factory<HygieneRatingRepository> {
  private final Provider<HygieneRatingRemoteDataSource> remoteDataSourceProvider;

  public HygieneRatingRepository_Factory(
      Provider<HygieneRatingRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public HygieneRatingRepository get() {
    // The provider is asked afresh on every call, so whether repositories share one data source
    // depends on how that provider is bound.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static HygieneRatingRepository_Factory create(
      Provider<HygieneRatingRemoteDataSource> remoteDataSourceProvider) {
    return new HygieneRatingRepository_Factory(remoteDataSourceProvider);
  }

  public static HygieneRatingRepository newInstance(HygieneRatingRemoteDataSource remoteDataSource) {
    return new HygieneRatingRepository(remoteDataSource);
  }
}
