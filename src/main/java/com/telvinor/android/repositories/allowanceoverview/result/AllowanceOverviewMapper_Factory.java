/*
 * Produces AllowanceOverviewMapper objects with no dependencies; create() hands back one shared
 * factory, and each get() call returns a new mapper.
 */
package com.telvinor.android.repositories.allowanceoverview.result;

import dagger.internal.Factory;

public final class AllowanceOverviewMapper_Factory implements Factory<AllowanceOverviewMapper> {
  @Override
  public AllowanceOverviewMapper get() {
    return newInstance();
  }

  public static AllowanceOverviewMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllowanceOverviewMapper newInstance() {
    return new AllowanceOverviewMapper();
  }

  /**
   * The class loader initialises this holder on first access, so the single factory is built
   * lazily.
   */
  private static final class InstanceHolder {
    private static final AllowanceOverviewMapper_Factory INSTANCE = new AllowanceOverviewMapper_Factory();
  }
}
