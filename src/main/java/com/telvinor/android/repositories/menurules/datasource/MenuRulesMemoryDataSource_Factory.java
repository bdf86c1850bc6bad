/*
 * Supplies MenuRulesMemoryDataSource objects without dependencies. create() returns the single
 * factory, and every get() constructs a new data source, so any state it holds belongs to that one
 * object.
 */
package com.telvinor.android.repositories.menurules.datasource;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuRulesMemoryDataSource_Factory implements Factory<MenuRulesMemoryDataSource> {
  @Override
  public MenuRulesMemoryDataSource get() {
    return newInstance();
  }

  public static MenuRulesMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuRulesMemoryDataSource newInstance() {
    return new MenuRulesMemoryDataSource();
  }

  // The holder keeps INSTANCE uncreated until create() first reads it.
  private static final class InstanceHolder {
    private static final MenuRulesMemoryDataSource_Factory INSTANCE = new MenuRulesMemoryDataSource_Factory();
  }
}
