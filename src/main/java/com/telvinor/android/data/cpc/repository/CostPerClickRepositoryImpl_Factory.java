/*
 * Builds CostPerClickRepositoryImpl objects that combine a local and a remote data source. The
 * factory keeps one provider for each, and get resolves both before newInstance calls the
 * constructor.
 */
package com.telvinor.android.data.cpc.repository;

import com.telvinor.android.data.cpc.datasource.CostPerClickLocalDataSource;
import com.telvinor.android.data.cpc.datasource.CostPerClickRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CostPerClickRepositoryImpl_Factory implements Factory<CostPerClickRepositoryImpl> {
  private final Provider<CostPerClickLocalDataSource> localDataSourceProvider;

  private final Provider<CostPerClickRemoteDataSource> remoteDataSourceProvider;

  public CostPerClickRepositoryImpl_Factory(
      Provider<CostPerClickLocalDataSource> localDataSourceProvider,
      Provider<CostPerClickRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CostPerClickRepositoryImpl get() {
    // Local is resolved before remote because arguments are evaluated left to right. The factory
    // caches nothing, so each get gives a new repository.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static CostPerClickRepositoryImpl_Factory create(
      Provider<CostPerClickLocalDataSource> localDataSourceProvider,
      Provider<CostPerClickRemoteDataSource> remoteDataSourceProvider) {
    // Each create returns a separate factory bound to the given providers, with the local provider
    // passed first, as in the constructor.
    return new CostPerClickRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static CostPerClickRepositoryImpl newInstance(CostPerClickLocalDataSource localDataSource,
      CostPerClickRemoteDataSource remoteDataSource) {
    return new CostPerClickRepositoryImpl(localDataSource, remoteDataSource);
  }
}
