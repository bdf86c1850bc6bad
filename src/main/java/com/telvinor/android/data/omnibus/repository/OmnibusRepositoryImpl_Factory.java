/*
 * Builds OmnibusRepositoryImpl objects for Dagger from a remote data source provider and a product
 * info mapper provider. Both providers are stored when the factory is made through create. Each
 * get resolves them and passes the results to newInstance, which calls the repository constructor
 * directly. Scoping is decided by the providers, not by this factory.
 */
package com.telvinor.android.data.omnibus.repository;

import com.telvinor.android.data.omnibus.datasource.OmnibusRemoteDataSource;
import com.telvinor.android.data.omnibus.mapper.OmnibusProductInfoDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OmnibusRepositoryImpl_Factory implements Factory<OmnibusRepositoryImpl> {
  private final Provider<OmnibusRemoteDataSource> omnibusRemoteDataSourceProvider;

  private final Provider<OmnibusProductInfoDataMapper> omnibusProductInfoDataMapperProvider;

  public OmnibusRepositoryImpl_Factory(
      Provider<OmnibusRemoteDataSource> omnibusRemoteDataSourceProvider,
      Provider<OmnibusProductInfoDataMapper> omnibusProductInfoDataMapperProvider) {
    this.omnibusRemoteDataSourceProvider = omnibusRemoteDataSourceProvider;
    this.omnibusProductInfoDataMapperProvider = omnibusProductInfoDataMapperProvider;
  }

  @Override
  public OmnibusRepositoryImpl get() {
    // The data source is resolved before the mapper, and both are fetched again on every call, so
    // each get returns a distinct repository.
    return newInstance(omnibusRemoteDataSourceProvider.get(), omnibusProductInfoDataMapperProvider.get());
  }

  public static OmnibusRepositoryImpl_Factory create(
      Provider<OmnibusRemoteDataSource> omnibusRemoteDataSourceProvider,
      Provider<OmnibusProductInfoDataMapper> omnibusProductInfoDataMapperProvider) {
    return new OmnibusRepositoryImpl_Factory(omnibusRemoteDataSourceProvider, omnibusProductInfoDataMapperProvider);
  }

  /**
   * Bypasses the providers when the caller already has both dependencies, such as in tests.
   */
  public static OmnibusRepositoryImpl newInstance(
      OmnibusRemoteDataSource omnibusRemoteDataSource,
      OmnibusProductInfoDataMapper omnibusProductInfoDataMapper) {
    return new OmnibusRepositoryImpl(omnibusRemoteDataSource, omnibusProductInfoDataMapper);
  }
}
