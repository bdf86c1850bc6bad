/*
 * Builds SelectedLocationRepositoryImpl objects from a local selected-location data source and a
 * SelectedLocationDataMapper. The constructor stores the two providers. Both are resolved in get,
 * so each repository receives the instances the providers hand out at that time.
 */
package com.telvinor.android.data.selectedlocation.repository;

import com.telvinor.android.data.selectedlocation.datasource.SelectedLocationLocalDataSource;
import com.telvinor.android.data.selectedlocation.mapper.SelectedLocationDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedLocationRepositoryImpl_Factory implements Factory<SelectedLocationRepositoryImpl> {
  private final Provider<SelectedLocationLocalDataSource> localDataSourceProvider;

  private final Provider<SelectedLocationDataMapper> mapperProvider;

  public SelectedLocationRepositoryImpl_Factory(
      Provider<SelectedLocationLocalDataSource> localDataSourceProvider,
      Provider<SelectedLocationDataMapper> mapperProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SelectedLocationRepositoryImpl get() {
    // The local data source is fetched before the mapper, matching the constructor's parameter
    // order. An exception from either provider stops construction.
    return newInstance(localDataSourceProvider.get(), mapperProvider.get());
  }

  public static SelectedLocationRepositoryImpl_Factory create(
      Provider<SelectedLocationLocalDataSource> localDataSourceProvider,
      Provider<SelectedLocationDataMapper> mapperProvider) {
    return new SelectedLocationRepositoryImpl_Factory(localDataSourceProvider, mapperProvider);
  }

  /**
   * Builds the repository directly from resolved dependencies, bypassing both providers.
   */
  public static SelectedLocationRepositoryImpl newInstance(
      SelectedLocationLocalDataSource localDataSource, SelectedLocationDataMapper mapper) {
    return new SelectedLocationRepositoryImpl(localDataSource, mapper);
  }
}
