/*
 * Builds AssistantContactReasonsDataMapper around an AssistantContactActionsDataMapper. It is the
 * middle link of the assistant mapper chain: the actions mapper feeds this one, which in turn
 * feeds AssistantDataMapper.
 */
package com.telvinor.android.data.assistant.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantContactReasonsDataMapper_Factory implements Factory<AssistantContactReasonsDataMapper> {
  private final Provider<AssistantContactActionsDataMapper> assistantContactActionsDataMapperProvider;

  public AssistantContactReasonsDataMapper_Factory(
      Provider<AssistantContactActionsDataMapper> assistantContactActionsDataMapperProvider) {
    this.assistantContactActionsDataMapperProvider = assistantContactActionsDataMapperProvider;
  }

  @Override
  public AssistantContactReasonsDataMapper get() {
    // Resolves the actions mapper on each call; when that provider is
    // AssistantContactActionsDataMapper_Factory itself, every reasons mapper receives its own new
    // actions mapper.
    return newInstance(assistantContactActionsDataMapperProvider.get());
  }

  public static AssistantContactReasonsDataMapper_Factory create(
      Provider<AssistantContactActionsDataMapper> assistantContactActionsDataMapperProvider) {
    return new AssistantContactReasonsDataMapper_Factory(assistantContactActionsDataMapperProvider);
  }

  public static AssistantContactReasonsDataMapper newInstance(
      AssistantContactActionsDataMapper assistantContactActionsDataMapper) {
    return new AssistantContactReasonsDataMapper(assistantContactActionsDataMapper);
  }
}
