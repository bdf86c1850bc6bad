/*
 * Wraps a single AppRatingLocalDataSource provider and builds an AppRatingRepositoryImpl from it
 * each time get() is called.
 */
package com.telvinor.android.data.apprating.reposiitory;

import com.telvinor.android.data.apprating.datasource.AppRatingLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRatingRepositoryImpl_Factory implements Factory<AppRatingRepositoryImpl> {
  private final Provider<AppRatingLocalDataSource> dataSourceProvider;

  public AppRatingRepositoryImpl_Factory(Provider<AppRatingLocalDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AppRatingRepositoryImpl get() {
    // The provider is read on every call, so each repository receives whatever data source the
    // provider yields at that moment; newInstance() does the same construction for a caller that
    // already holds a data source.
    return newInstance(dataSourceProvider.get());
  }

  public static AppRatingRepositoryImpl_Factory create(
      Provider<AppRatingLocalDataSource> dataSourceProvider) {
    return new AppRatingRepositoryImpl_Factory(dataSourceProvider);
  }

  public static AppRatingRepositoryImpl newInstance(AppRatingLocalDataSource dataSource) {
    return new AppRatingRepositoryImpl(dataSource);
  }
}
