/*
 * Dagger factory for HistoryOrderMapper, which has no dependencies. create returns a single
 * factory held in a lazily initialised holder class, while get() builds a new mapper on each call.
 */
package com.telvinor.orderhistory;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HistoryOrderMapper_Factory implements Factory<HistoryOrderMapper> {
  @Override
  public HistoryOrderMapper get() {
    return newInstance();
  }

  public static HistoryOrderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryOrderMapper newInstance() {
    return new HistoryOrderMapper();
  }

  private static final class InstanceHolder {
    private static final HistoryOrderMapper_Factory INSTANCE = new HistoryOrderMapper_Factory();
  }
}
