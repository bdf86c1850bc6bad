/*
 * Supplies AssistantContactReasonsApiMapper to Dagger by wrapping one
 * AssistantContactActionsApiMapper taken from a provider. AssistantApiMapper's factory consumes
 * the result, so the actions mapper is built first whenever the outer mappers are requested.
 */
package com.telvinor.android.bff.assistant.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantContactReasonsApiMapper_Factory implements Factory<AssistantContactReasonsApiMapper> {
  private final Provider<AssistantContactActionsApiMapper> assistantContactActionsApiMapperProvider;

  public AssistantContactReasonsApiMapper_Factory(
      Provider<AssistantContactActionsApiMapper> assistantContactActionsApiMapperProvider) {
    this.assistantContactActionsApiMapperProvider = assistantContactActionsApiMapperProvider;
  }

  @Override
  public AssistantContactReasonsApiMapper get() {
    // The provider is resolved on each call, so each returned reasons mapper holds whatever
    // actions mapper the provider hands out at that moment.
    return newInstance(assistantContactActionsApiMapperProvider.get());
  }

  public static AssistantContactReasonsApiMapper_Factory create(
      Provider<AssistantContactActionsApiMapper> assistantContactActionsApiMapperProvider) {
    return new AssistantContactReasonsApiMapper_Factory(assistantContactActionsApiMapperProvider);
  }

  /**
   * Static path for callers that already hold an actions mapper and need no provider.
   */
  public static AssistantContactReasonsApiMapper newInstance(
      AssistantContactActionsApiMapper assistantContactActionsApiMapper) {
    return new AssistantContactReasonsApiMapper(assistantContactActionsApiMapper);
  }
}
