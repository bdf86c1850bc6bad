/*
 * Builds AssistantRemoteDataSourceImpl for Dagger by taking an AssistantContentService and an
 * AssistantApiMapper from their providers and passing both to the constructor. The factory holds
 * the providers from construction onward and resolves neither of them until get() runs.
 */
package com.telvinor.android.bff.assistant.datasource;

import com.telvinor.android.bff.assistant.mapper.AssistantApiMapper;
import com.telvinor.android.bff.assistant.service.AssistantContentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantRemoteDataSourceImpl_Factory implements Factory<AssistantRemoteDataSourceImpl> {
  /**
   * Stored without a null check, so a null provider fails with a NullPointerException only when
   * get() is first called.
   */
  private final Provider<AssistantContentService> assistantContentServiceProvider;

  private final Provider<AssistantApiMapper> assistantApiMapperProvider;

  public AssistantRemoteDataSourceImpl_Factory(
      Provider<AssistantContentService> assistantContentServiceProvider,
      Provider<AssistantApiMapper> assistantApiMapperProvider) {
    this.assistantContentServiceProvider = assistantContentServiceProvider;
    this.assistantApiMapperProvider = assistantApiMapperProvider;
  }

  @Override
  public AssistantRemoteDataSourceImpl get() {
    // The service is resolved before the mapper, and each call builds a new data source. Whether
    // the two dependencies are shared between calls depends on the providers.
    return newInstance(assistantContentServiceProvider.get(), assistantApiMapperProvider.get());
  }

  public static AssistantRemoteDataSourceImpl_Factory create(
      Provider<AssistantContentService> assistantContentServiceProvider,
      Provider<AssistantApiMapper> assistantApiMapperProvider) {
    return new AssistantRemoteDataSourceImpl_Factory(assistantContentServiceProvider, assistantApiMapperProvider);
  }

  public static AssistantRemoteDataSourceImpl newInstance(
      AssistantContentService assistantContentService, AssistantApiMapper assistantApiMapper) {
    return new AssistantRemoteDataSourceImpl(assistantContentService, assistantApiMapper);
  }
}
