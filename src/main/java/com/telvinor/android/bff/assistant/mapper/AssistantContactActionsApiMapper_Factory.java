/*
 * Supplies AssistantContactActionsApiMapper, which needs no dependencies and starts the assistant
 * mapper chain.
 */
package com.telvinor.android.bff.assistant.mapper;

import dagger.internal.Factory;

public final class AssistantContactActionsApiMapper_Factory implements Factory<AssistantContactActionsApiMapper> {
  @Override
  public AssistantContactActionsApiMapper get() {
    return newInstance();
  }

  public static AssistantContactActionsApiMapper_Factory create() {
    // The factory keeps no state, so one shared instance serves every create() call. The JVM
    // creates it when InstanceHolder is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static AssistantContactActionsApiMapper newInstance() {
    return new AssistantContactActionsApiMapper();
  }

  private static final class InstanceHolder {
    private static final AssistantContactActionsApiMapper_Factory INSTANCE = new AssistantContactActionsApiMapper_Factory();
  }
}
