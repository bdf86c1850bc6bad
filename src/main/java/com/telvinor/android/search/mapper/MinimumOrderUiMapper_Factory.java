/*
 * Produces MinimumOrderUiMapper objects that need no inputs; create returns a single shared
 * factory, and every get constructs another mapper.
 */
package com.telvinor.android.search.mapper;

import dagger.internal.Factory;

public final class MinimumOrderUiMapper_Factory implements Factory<MinimumOrderUiMapper> {
  @Override
  public MinimumOrderUiMapper get() {
    return newInstance();
  }

  public static MinimumOrderUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MinimumOrderUiMapper newInstance() {
    return new MinimumOrderUiMapper();
  }

  /**
   * Placing the instance in a nested class lets the JVM create it lazily and once, on the first
   * call to create.
   */
  private static final class InstanceHolder {
    private static final MinimumOrderUiMapper_Factory INSTANCE = new MinimumOrderUiMapper_Factory();
  }
}
