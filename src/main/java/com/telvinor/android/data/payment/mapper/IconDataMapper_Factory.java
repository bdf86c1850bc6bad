/*
 * Supplies IconDataMapper objects for Dagger; the mapper needs no arguments, so each get returns a
 * new mapper from the single shared factory.
 */
package com.telvinor.android.data.payment.mapper;

import dagger.internal.Factory;

public final class IconDataMapper_Factory implements Factory<IconDataMapper> {
  @Override
  public IconDataMapper get() {
    return newInstance();
  }

  public static IconDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IconDataMapper newInstance() {
    return new IconDataMapper();
  }

  /**
   * The shared factory is created once, on first use of create.
   */
  private static final class InstanceHolder {
    private static final IconDataMapper_Factory INSTANCE = new IconDataMapper_Factory();
  }
}
