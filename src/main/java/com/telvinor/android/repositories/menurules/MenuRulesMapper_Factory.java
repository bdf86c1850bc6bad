/*
 * Supplies MenuRulesMapper objects, which need no dependencies. create() always returns the shared
 * factory, and get() builds a new mapper each call.
 */
package com.telvinor.android.repositories.menurules;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuRulesMapper_Factory implements Factory<MenuRulesMapper> {
  @Override
  public MenuRulesMapper get() {
    return newInstance();
  }

  public static MenuRulesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuRulesMapper newInstance() {
    return new MenuRulesMapper();
  }

  // INSTANCE is created on the first create() call.
  private static final class InstanceHolder {
    private static final MenuRulesMapper_Factory INSTANCE = new MenuRulesMapper_Factory();
  }
}
