/*
 * Produces AssistantDetailUiMapper objects, which need no dependencies, so get() and newInstance
 * both just call the no-argument constructor and return a new mapper each time.
 */
package com.telvinor.support.assistant.screen.detail.mapper;

import dagger.internal.Factory;

public final class AssistantDetailUiMapper_Factory implements Factory<AssistantDetailUiMapper> {
  @Override
  public AssistantDetailUiMapper get() {
    return newInstance();
  }

  public static AssistantDetailUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssistantDetailUiMapper newInstance() {
    return new AssistantDetailUiMapper();
  }

  /**
   * Loaded on first access to INSTANCE, so create() returns one lazily built, shared factory.
   */
  private static final class InstanceHolder {
    private static final AssistantDetailUiMapper_Factory INSTANCE = new AssistantDetailUiMapper_Factory();
  }
}
