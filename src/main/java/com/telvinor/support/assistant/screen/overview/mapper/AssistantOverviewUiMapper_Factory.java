/*
 * Supplies AssistantOverviewUiMapper objects to injection: get builds a new mapper through
 * newInstance on each call, while create returns one shared factory.
 */
package com.telvinor.support.assistant.screen.overview.mapper;

import dagger.internal.Factory;

public final class AssistantOverviewUiMapper_Factory implements Factory<AssistantOverviewUiMapper> {
  @Override
  public AssistantOverviewUiMapper get() {
    return newInstance();
  }

  public static AssistantOverviewUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssistantOverviewUiMapper newInstance() {
    return new AssistantOverviewUiMapper();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE, and
   * class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final AssistantOverviewUiMapper_Factory INSTANCE = new AssistantOverviewUiMapper_Factory();
  }
}
