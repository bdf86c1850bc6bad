/*
 * Supplies IdManager instances, which take no dependencies, through a single lazily created
 * factory.
 */
package com.telvinor.android.common.analytics;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IdManager_Factory implements Factory<IdManager> {
  @Override
  public IdManager get() {
    return newInstance();
  }

  public static IdManager_Factory create() {
    // The factory is shared across callers, but get returns a new IdManager on each call.
    return InstanceHolder.INSTANCE;
  }

  public static IdManager newInstance() {
    return new IdManager();
  }

  private static final class InstanceHolder {
    private static final IdManager_Factory INSTANCE = new IdManager_Factory();
  }
}
