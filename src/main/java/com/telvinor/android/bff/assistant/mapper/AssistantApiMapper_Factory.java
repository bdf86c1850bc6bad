/*
 * Supplies AssistantApiMapper to Dagger from one AssistantContactReasonsApiMapper. That mapper
 * comes from its own factory further along the same mapper chain, and nothing is built until get()
 * runs.
 */
package com.telvinor.android.bff.assistant.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantApiMapper_Factory implements Factory<AssistantApiMapper> {
  private final Provider<AssistantContactReasonsApiMapper> assistantContactReasonsApiMapperProvider;

  public AssistantApiMapper_Factory(
      Provider<AssistantContactReasonsApiMapper> assistantContactReasonsApiMapperProvider) {
    this.assistantContactReasonsApiMapperProvider = assistantContactReasonsApiMapperProvider;
  }

  @Override
  public AssistantApiMapper get() {
    // Every get() resolves the provider again and returns a new AssistantApiMapper built around
    // that result.
    return newInstance(assistantContactReasonsApiMapperProvider.get());
  }

  public static AssistantApiMapper_Factory create(
      Provider<AssistantContactReasonsApiMapper> assistantContactReasonsApiMapperProvider) {
    return new AssistantApiMapper_Factory(assistantContactReasonsApiMapperProvider);
  }

  /**
   * Static path that skips providers, for callers that already hold the reasons mapper.
   */
  public static AssistantApiMapper newInstance(
      AssistantContactReasonsApiMapper assistantContactReasonsApiMapper) {
    return new AssistantApiMapper(assistantContactReasonsApiMapper);
  }
}
