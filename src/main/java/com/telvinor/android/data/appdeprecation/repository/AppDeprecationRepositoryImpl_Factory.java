/*
 * Builds AppDeprecationRepositoryImpl from three sources: an in-memory key-value store mapping
 * String keys to DeprecationDomainActions, a local data source and a remote data source. The
 * factory keeps one provider per source and resolves all three on each get() call. It passes them
 * through newInstance() to the repository's constructor in that fixed order.
 */
package com.telvinor.android.data.appdeprecation.repository;

import com.telvinor.android.data.appdeprecation.datasource.AppDeprecationLocalDataSource;
import com.telvinor.android.data.appdeprecation.datasource.AppDeprecationRemoteDataSource;
import com.telvinor.android.data.generic.KeyValueMemoryDataSource;
import com.telvinor.android.domain.appdeprecation.repository.DeprecationDomainActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDeprecationRepositoryImpl_Factory implements Factory<AppDeprecationRepositoryImpl> {
  /**
   * Dagger keys bindings by full generic type, so this provider must be bound for
   * KeyValueMemoryDataSource<String, DeprecationDomainActions> specifically.
   */
  private final Provider<KeyValueMemoryDataSource<String, DeprecationDomainActions>> memoryDataSourceProvider;

  private final Provider<AppDeprecationLocalDataSource> localDataSourceProvider;

  private final Provider<AppDeprecationRemoteDataSource> remoteDataSourceProvider;

  public AppDeprecationRepositoryImpl_Factory(
      Provider<KeyValueMemoryDataSource<String, DeprecationDomainActions>> memoryDataSourceProvider,
      Provider<AppDeprecationLocalDataSource> localDataSourceProvider,
      Provider<AppDeprecationRemoteDataSource> remoteDataSourceProvider) {
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AppDeprecationRepositoryImpl get() {
    // The providers are resolved left to right: memory, then local, then remote. Resolution
    // happens on every call, so repeated get() calls share sources only if the providers
    // themselves return the same objects.
    return newInstance(memoryDataSourceProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static AppDeprecationRepositoryImpl_Factory create(
      Provider<KeyValueMemoryDataSource<String, DeprecationDomainActions>> memoryDataSourceProvider,
      Provider<AppDeprecationLocalDataSource> localDataSourceProvider,
      Provider<AppDeprecationRemoteDataSource> remoteDataSourceProvider) {
    return new AppDeprecationRepositoryImpl_Factory(memoryDataSourceProvider, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static AppDeprecationRepositoryImpl newInstance(
      KeyValueMemoryDataSource<String, DeprecationDomainActions> memoryDataSource,
      AppDeprecationLocalDataSource localDataSource, AppDeprecationRemoteDataSource remoteDataSource) {
    return new AppDeprecationRepositoryImpl(memoryDataSource, localDataSource, remoteDataSource);
  }
}
