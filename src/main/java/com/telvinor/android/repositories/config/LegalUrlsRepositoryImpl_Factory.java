/*
 * Dagger factory for LegalUrlsRepositoryImpl, which combines a LegalUrlsRemoteDataSource and a
 * LegalUrlsLocalDataSource. The constructor and create only store the two providers; get()
 * resolves both and returns a new repository on each call.
 */
package com.telvinor.android.repositories.config;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LegalUrlsRepositoryImpl_Factory implements Factory<LegalUrlsRepositoryImpl> {
  // Both dependencies are held as providers, so neither is resolved until get() runs.
  private final Provider<LegalUrlsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<LegalUrlsLocalDataSource> localDataSourceProvider;

  public LegalUrlsRepositoryImpl_Factory(Provider<LegalUrlsRemoteDataSource> remoteDataSourceProvider,
      Provider<LegalUrlsLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public LegalUrlsRepositoryImpl get() {
    // Asks for the remote source first, then the local one, matching the constructor's parameter
    // order. The two types differ, so a swapped argument would not compile.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static LegalUrlsRepositoryImpl_Factory create(Provider<LegalUrlsRemoteDataSource> remoteDataSourceProvider,
      Provider<LegalUrlsLocalDataSource> localDataSourceProvider) {
    return new LegalUrlsRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  // Builds the repository from two data sources the caller already holds.
  public static LegalUrlsRepositoryImpl newInstance(LegalUrlsRemoteDataSource remoteDataSource, LegalUrlsLocalDataSource localDataSource) {
    return new LegalUrlsRepositoryImpl(remoteDataSource, localDataSource);
  }
}
