/*
 * Supplies IconApiMapper objects, which need no dependencies. create() returns one shared factory
 * held in InstanceHolder, and each get() makes a new mapper through newInstance().
 */
package com.telvinor.android.bff.payment.mapper;

import dagger.internal.Factory;

public final class IconApiMapper_Factory implements Factory<IconApiMapper> {
  @Override
  public IconApiMapper get() {
    return newInstance();
  }

  public static IconApiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IconApiMapper newInstance() {
    return new IconApiMapper();
  }

  private static final class InstanceHolder {
    private static final IconApiMapper_Factory INSTANCE = new IconApiMapper_Factory();
  }
}
