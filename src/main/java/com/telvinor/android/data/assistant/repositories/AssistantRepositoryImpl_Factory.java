/*
 * Builds AssistantRepositoryImpl objects for Dagger. get pulls a remote data source and a data
 * mapper from the two providers held here, then hands them to newInstance, which calls the
 * constructor.
 */
package com.telvinor.android.data.assistant.repositories;

import com.telvinor.android.data.assistant.datasource.AssistantRemoteDataSource;
import com.telvinor.android.data.assistant.mapper.AssistantDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantRepositoryImpl_Factory implements Factory<AssistantRepositoryImpl> {
  private final Provider<AssistantRemoteDataSource> assistantRemoteDataSourceProvider;

  private final Provider<AssistantDataMapper> assistantDataMapperProvider;

  public AssistantRepositoryImpl_Factory(
      Provider<AssistantRemoteDataSource> assistantRemoteDataSourceProvider,
      Provider<AssistantDataMapper> assistantDataMapperProvider) {
    this.assistantRemoteDataSourceProvider = assistantRemoteDataSourceProvider;
    this.assistantDataMapperProvider = assistantDataMapperProvider;
  }

  @Override
  public AssistantRepositoryImpl get() {
    // Java evaluates arguments left to right, so the remote data source provider is asked before
    // the mapper provider. Each call asks both providers again and returns a new repository.
    return newInstance(assistantRemoteDataSourceProvider.get(), assistantDataMapperProvider.get());
  }

  public static AssistantRepositoryImpl_Factory create(
      Provider<AssistantRemoteDataSource> assistantRemoteDataSourceProvider,
      Provider<AssistantDataMapper> assistantDataMapperProvider) {
    return new AssistantRepositoryImpl_Factory(assistantRemoteDataSourceProvider, assistantDataMapperProvider);
  }

  /**
   * Skips the providers, so a caller that already holds both dependencies can construct the
   * repository directly.
   */
  public static AssistantRepositoryImpl newInstance(AssistantRemoteDataSource assistantRemoteDataSource,
      AssistantDataMapper assistantDataMapper) {
    return new AssistantRepositoryImpl(assistantRemoteDataSource, assistantDataMapper);
  }
}
