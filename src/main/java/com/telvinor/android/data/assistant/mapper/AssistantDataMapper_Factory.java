/*
 * Builds the top-level AssistantDataMapper from an AssistantContactReasonsDataMapper, so resolving
 * it pulls in the whole chain: the actions mapper goes into the reasons mapper, which goes into
 * this one.
 */
package com.telvinor.android.data.assistant.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantDataMapper_Factory implements Factory<AssistantDataMapper> {
  private final Provider<AssistantContactReasonsDataMapper> assistantContactReasonsDataMapperProvider;

  public AssistantDataMapper_Factory(
      Provider<AssistantContactReasonsDataMapper> assistantContactReasonsDataMapperProvider) {
    this.assistantContactReasonsDataMapperProvider = assistantContactReasonsDataMapperProvider;
  }

  @Override
  public AssistantDataMapper get() {
    // One reasons mapper is fetched per get() call and handed straight to the constructor through
    // newInstance(), which callers outside Dagger can also call directly.
    return newInstance(assistantContactReasonsDataMapperProvider.get());
  }

  public static AssistantDataMapper_Factory create(
      Provider<AssistantContactReasonsDataMapper> assistantContactReasonsDataMapperProvider) {
    return new AssistantDataMapper_Factory(assistantContactReasonsDataMapperProvider);
  }

  public static AssistantDataMapper newInstance(
      AssistantContactReasonsDataMapper assistantContactReasonsDataMapper) {
    return new AssistantDataMapper(assistantContactReasonsDataMapper);
  }
}
