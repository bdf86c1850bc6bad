/*
 * Supplies AllowanceOverviewUiMapper objects to Dagger: one shared factory comes from create(),
 * and its get() builds a new mapper through newInstance() on every call.
 */
package com.telvinor.android.core.allowanceoverview.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AllowanceOverviewUiMapper_Factory implements Factory<AllowanceOverviewUiMapper> {
  @Override
  public AllowanceOverviewUiMapper get() {
    return newInstance();
  }

  public static AllowanceOverviewUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllowanceOverviewUiMapper newInstance() {
    return new AllowanceOverviewUiMapper();
  }

  // The holder class is initialized only on first use of create(), so the single factory is built
  // lazily and just once.
  private static final class InstanceHolder {
    private static final AllowanceOverviewUiMapper_Factory INSTANCE = new AllowanceOverviewUiMapper_Factory();
  }
}
