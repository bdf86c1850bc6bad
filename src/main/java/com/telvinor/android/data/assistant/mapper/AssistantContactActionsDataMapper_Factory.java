/*
 * Supplies AssistantContactActionsDataMapper objects, which take no constructor arguments; they
 * are the base of the mapper chain built by AssistantContactReasonsDataMapper_Factory and
 * AssistantDataMapper_Factory.
 */
package com.telvinor.android.data.assistant.mapper;

import dagger.internal.Factory;

public final class AssistantContactActionsDataMapper_Factory implements Factory<AssistantContactActionsDataMapper> {
  @Override
  public AssistantContactActionsDataMapper get() {
    return newInstance();
  }

  public static AssistantContactActionsDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssistantContactActionsDataMapper newInstance() {
    return new AssistantContactActionsDataMapper();
  }

  /**
   * The holder class is initialised only when create() first touches it, and JVM class
   * initialisation makes that single factory visible to all threads.
   */
  private static final class InstanceHolder {
    private static final AssistantContactActionsDataMapper_Factory INSTANCE = new AssistantContactActionsDataMapper_Factory();
  }
}
