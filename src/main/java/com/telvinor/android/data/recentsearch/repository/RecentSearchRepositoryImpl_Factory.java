/*
 * Builds RecentSearchRepositoryImpl for Dagger from a local data source provider and a mapper
 * provider; create() or the constructor only store them, and get() resolves both and passes them
 * through newInstance() to the repository constructor.
 */
package com.telvinor.android.data.recentsearch.repository;

import com.telvinor.android.data.recentsearch.datasource.RecentSearchLocalDataSource;
import com.telvinor.android.data.recentsearch.mapper.RecentSearchDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchRepositoryImpl_Factory implements Factory<RecentSearchRepositoryImpl> {
  private final Provider<RecentSearchLocalDataSource> recentSearchLocalDataSourceProvider;

  private final Provider<RecentSearchDataMapper> recentSearchDataMapperProvider;

  /**
   * Only stores the two providers; a null provider is not checked here and would fail only when
   * get() calls it.
   */
  public RecentSearchRepositoryImpl_Factory(
      Provider<RecentSearchLocalDataSource> recentSearchLocalDataSourceProvider,
      Provider<RecentSearchDataMapper> recentSearchDataMapperProvider) {
    this.recentSearchLocalDataSourceProvider = recentSearchLocalDataSourceProvider;
    this.recentSearchDataMapperProvider = recentSearchDataMapperProvider;
  }

  @Override
  public RecentSearchRepositoryImpl get() {
    // Both providers are called again on every get(), so whether repositories share a local data
    // source or mapper depends on how those providers are bound, not on this factory.
    return newInstance(recentSearchLocalDataSourceProvider.get(), recentSearchDataMapperProvider.get());
  }

  public static RecentSearchRepositoryImpl_Factory create(
      Provider<RecentSearchLocalDataSource> recentSearchLocalDataSourceProvider,
      Provider<RecentSearchDataMapper> recentSearchDataMapperProvider) {
    return new RecentSearchRepositoryImpl_Factory(recentSearchLocalDataSourceProvider, recentSearchDataMapperProvider);
  }

  public static RecentSearchRepositoryImpl newInstance(
      RecentSearchLocalDataSource recentSearchLocalDataSource,
      RecentSearchDataMapper recentSearchDataMapper) {
    return new RecentSearchRepositoryImpl(recentSearchLocalDataSource, recentSearchDataMapper);
  }
}
