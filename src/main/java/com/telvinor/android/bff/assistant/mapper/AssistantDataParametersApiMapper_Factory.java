/*
 * Supplies AssistantDataParametersApiMapper, which is built with no arguments.
 */
package com.telvinor.android.bff.assistant.mapper;

import dagger.internal.Factory;

public final class AssistantDataParametersApiMapper_Factory implements Factory<AssistantDataParametersApiMapper> {
  @Override
  public AssistantDataParametersApiMapper get() {
    return newInstance();
  }

  public static AssistantDataParametersApiMapper_Factory create() {
    // Returns the single shared factory held by InstanceHolder. The JVM creates it once on first
    // access, and one instance is enough because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static AssistantDataParametersApiMapper newInstance() {
    return new AssistantDataParametersApiMapper();
  }

  private static final class InstanceHolder {
    private static final AssistantDataParametersApiMapper_Factory INSTANCE = new AssistantDataParametersApiMapper_Factory();
  }
}
