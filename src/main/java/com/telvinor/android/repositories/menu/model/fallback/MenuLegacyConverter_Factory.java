/*
 * Hands out one shared factory held in a holder class that the JVM initialises on first use of
 * create(). Each get() builds a new MenuLegacyConverter, which needs no dependencies.
 */
package com.telvinor.android.repositories.menu.model.fallback;

import dagger.internal.Factory;

public final class MenuLegacyConverter_Factory implements Factory<MenuLegacyConverter> {
  @Override
  public MenuLegacyConverter get() {
    return newInstance();
  }

  public static MenuLegacyConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuLegacyConverter newInstance() {
    return new MenuLegacyConverter();
  }

  private static final class InstanceHolder {
    private static final MenuLegacyConverter_Factory INSTANCE = new MenuLegacyConverter_Factory();
  }
}
