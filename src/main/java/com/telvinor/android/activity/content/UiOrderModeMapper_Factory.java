/*
 * Supplies UiOrderModeMapper objects for Dagger from a factory with no dependencies: create hands
 * back one shared factory, while get builds a new mapper on each call.
 */
package com.telvinor.android.activity.content;

import dagger.internal.Factory;

public final class UiOrderModeMapper_Factory implements Factory<UiOrderModeMapper> {
  @Override
  public UiOrderModeMapper get() {
    return newInstance();
  }

  public static UiOrderModeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiOrderModeMapper newInstance() {
    return new UiOrderModeMapper();
  }

  /**
   * Nested holder, so the shared factory is created only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final UiOrderModeMapper_Factory INSTANCE = new UiOrderModeMapper_Factory();
  }
}
